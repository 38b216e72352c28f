/*
 * Ends a brand-swap animation by clearing the swapping flag; if the brand shown no longer matches
 * the state's brand, it starts another swap toward that brand.
 */
package sqip.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CardImageSwapListener extends AnimatorListenerAdapter {
  final CardImage image;

  @Override
  public void onAnimationEnd(Animator animation) {
    CardImage.setSwapping(this.image, false);
    // The target changed while animating: swap again to the current one.
    if (CardImage.getDisplayedBrand(this.image) != CardImage.getState(this.image).getBrand()) {
      CardImage.swapTo(this.image, CardImage.getState(this.image).getBrand());
    }

  }

  CardImageSwapListener(CardImage image) {
    super();
    this.image = image;
  }
}
