/*
 * When the expiry field gains focus, stores EXPIRATION as the focused field in the editor's
 * CardState and then signals the focus change.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardExpirationFocusAction extends Lambda implements Function0 {
  final CreditCardEditor editor;

  @Override
  public Object invoke() {
    this.onExpirationFocused();
    return Unit.INSTANCE;
  }

  public final void onExpirationFocused() {
    // The new state is in place before onFocusedFieldChanged is called; mask 16382 has only bit 0
    // clear, for the focused-field argument.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), CardState.Field.EXPIRATION, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
    CreditCardEditor.onFocusedFieldChanged(this.editor);
  }

  CreditCardExpirationFocusAction(CreditCardEditor editor) {
    super(0);
    this.editor = editor;
  }
}
