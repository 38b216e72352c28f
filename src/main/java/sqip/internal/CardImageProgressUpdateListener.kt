/*
 * On every animator frame, sets the animated value as the card image's progress and invalidates
 * the image so it redraws.
 */
package sqip.internal

import android.animation.ValueAnimator

internal class CardImageProgressUpdateListener(
    private val image: CardImage,
    private val startTime: Long,
    private val reverse: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws if the animator was not built with Float values.
        image.setCardProgress(animation.animatedValue as Float)
        image.invalidate()
    }
}
