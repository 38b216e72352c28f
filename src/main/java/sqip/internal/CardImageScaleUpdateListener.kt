/*
 * Applies each animator frame's float value as the card image's scale, then invalidates the image
 * so it redraws.
 */
package sqip.internal

import android.animation.ValueAnimator

internal class CardImageScaleUpdateListener(private val image: CardImage) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        image.setCardScale(animation.animatedValue as Float)
        image.invalidate()
    }
}
