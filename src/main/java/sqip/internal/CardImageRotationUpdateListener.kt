/*
 * Applies each animator frame's float value as the card image's rotation, then invalidates the
 * image so it redraws.
 */
package sqip.internal

import android.animation.ValueAnimator

internal class CardImageRotationUpdateListener(private val image: CardImage) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        image.setCardRotation(animation.animatedValue as Float)
        image.invalidate()
    }
}
