/*
 * When a fade animation ends, commits the target visibility to the CardImage, clears its fading
 * flag and shows the drawable it holds as pending.
 */
package sqip.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CardImageFadeListener extends AnimatorListenerAdapter {
  final CardImage image;
  final boolean visible;

  @Override
  public void onAnimationEnd(Animator animation) {
    CardImage.setCardVisible(this.image, this.visible);
    CardImage.setFading(this.image, false);
    this.image.setImageDrawable(CardImage.getPendingDrawable(this.image));
  }

  CardImageFadeListener(CardImage image, boolean visible) {
    super();
    this.image = image;
    // The visibility is fixed here, so each fade direction needs its own listener.
    this.visible = visible;
  }
}
