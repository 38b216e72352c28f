/*
 * When the card number field gains focus, marks CARD_NUMBER as focused in a new CardState, then
 * tells the editor the focus moved.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardNumberFocusAction extends Lambda implements Function0 {
  final CreditCardEditor editor;

  @Override
  public Object invoke() {
    this.onCardNumberFocused();
    return Unit.INSTANCE;
  }

  public final void onCardNumberFocused() {
    // The state is replaced before the notification; mask 16382 clears only bit 0, matching the
    // single focused-field argument.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), CardState.Field.CARD_NUMBER, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
    CreditCardEditor.onFocusedFieldChanged(this.editor);
  }

  CreditCardNumberFocusAction(CreditCardEditor editor) {
    super(0);
    this.editor = editor;
  }
}
