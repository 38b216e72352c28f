/*
 * When the CVV field gains focus, records CVV as the focused field in a new CardState for the
 * editor, then notifies the editor.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardCvvFocusAction extends Lambda implements Function0 {
  final CreditCardEditor editor;

  @Override
  public Object invoke() {
    this.onCvvFocused();
    return Unit.INSTANCE;
  }

  public final void onCvvFocused() {
    // The state is set before onFocusedFieldChanged runs; mask 16382 clears only bit 0, matching
    // the one argument passed.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), CardState.Field.CVV, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
    CreditCardEditor.onFocusedFieldChanged(this.editor);
  }

  CreditCardCvvFocusAction(CreditCardEditor editor) {
    super(0);
    this.editor = editor;
  }
}
