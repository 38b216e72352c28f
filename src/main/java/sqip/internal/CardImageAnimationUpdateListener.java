/*
 * On each animator frame, copies the animated fraction into the CardImage and then invalidates it,
 * so the next draw uses the new fraction.
 */
package sqip.internal;

import android.animation.ValueAnimator;

final class CardImageAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final CardImage image;

  @Override
  public final void onAnimationUpdate(ValueAnimator it) {
    CardImage.setAnimationFraction(this.image, it.getAnimatedFraction());
    this.image.invalidate();
  }

  CardImageAnimationUpdateListener(CardImage image) {
    this.image = image;
  }
}
