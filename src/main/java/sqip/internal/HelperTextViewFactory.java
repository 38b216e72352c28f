/*
 * Creates each text view the HelperTextSwitcher shows as a horizontally centered
 * AppCompatTextView, building a new view on every makeView call.
 */
package sqip.internal;

import android.view.Gravity;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatTextView;

final class HelperTextViewFactory implements ViewSwitcher.ViewFactory {
  final HelperTextSwitcher switcher;

  @Override
  public final AppCompatTextView makeView() {
    AppCompatTextView text = new AppCompatTextView(this.switcher.getContext());
    // Views are built with the switcher's context.
    text.setGravity(Gravity.CENTER_HORIZONTAL);
    return text;
  }

  HelperTextViewFactory(HelperTextSwitcher switcher) {
    this.switcher = switcher;
  }
}
