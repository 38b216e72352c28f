/*
 * Applies each animator frame's float value as the card image's alpha, then invalidates the image
 * so it redraws.
 */
package sqip.internal

import android.animation.ValueAnimator

internal class CardImageAlphaUpdateListener(private val image: CardImage) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        image.setCardAlpha(animation.animatedValue as Float)
        image.invalidate()
    }
}
