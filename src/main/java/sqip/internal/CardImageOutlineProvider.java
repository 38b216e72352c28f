/*
 * Gives the CardImage view a rounded-rectangle outline when the image asks for one, and an empty
 * outline otherwise.
 */
package sqip.internal;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CardImageOutlineProvider extends ViewOutlineProvider {
  final CardImage image;

  @Override
  public void getOutline(View view, Outline outline) {
    if (image.hasRoundedOutline()) {
      // Radius is 12 dp converted to pixels by the image; for a 300 by 200 px view the rectangle
      // runs from (16, 100) to (284, 200).
      outline.setRoundRect(16, 100, view.getWidth() - 16, view.getHeight(), CardImage.dpToPx(image, 12.0F));
    } else {
      outline.setEmpty();
    }
  }

  CardImageOutlineProvider(CardImage image) {
    super();
    this.image = image;
  }
}
