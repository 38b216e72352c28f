/*
 * Runs the given action each time a view gains focus; losing focus does nothing.
 */
package sqip.internal;

import android.view.View;
import kotlin.jvm.functions.Function0;

final class FocusGainListener implements View.OnFocusChangeListener {
  FocusGainListener(Function0 action) {
    this.action = action;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      action.invoke();
    }
  }

  final Function0 action;
}
