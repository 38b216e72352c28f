package sqip.internal;

import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatTextView;

final class HelperTextViewFactory implements ViewSwitcher.ViewFactory {
  final HelperTextSwitcher switcher;

  @Override
  public final AppCompatTextView makeView() {
    AppCompatTextView text = new AppCompatTextView(this.switcher.getContext());
    // Gravity 1 is Gravity.CENTER_HORIZONTAL. Views are built with the switcher's context.
    text.setGravity(1);
    return text;
  }

  HelperTextViewFactory(HelperTextSwitcher switcher) {
    this.switcher = switcher;
  }
}
