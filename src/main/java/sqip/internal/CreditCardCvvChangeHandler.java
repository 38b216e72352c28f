/*
 * Text-change callback for the CVV field: it ignores the passed string and copies the editor's
 * current CVV into a new CardState.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreditCardCvvChangeHandler extends Lambda implements Function1 {
  final CreditCardEditor editor;

  @Override
  public Object invoke(Object value) {
    this.onCvvChanged((String)value);
    return Unit.INSTANCE;
  }

  public final void onCvvChanged(String it) {
    // Only the fourth slot is filled; among the mask's low 14 bits, 16375 clears only bit 3,
    // matching it.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, this.editor.getCvv(), null, null, null, null, null, null, 0, false, false, false, 16375, null));
  }

  CreditCardCvvChangeHandler(CreditCardEditor editor) {
    super(1);
    this.editor = editor;
  }
}
