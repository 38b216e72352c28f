/*
 * Text-change callback for the card number: it ignores the passed string and stores the editor's
 * current card number in a new CardState.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreditCardNumberChangeHandler extends Lambda implements Function1 {
  final CreditCardEditor editor;

  @Override
  public Object invoke(Object value) {
    this.onCardNumberChanged((String)value);
    return Unit.INSTANCE;
  }

  public final void onCardNumberChanged(String it) {
    // Only the second slot is filled; among the mask's low 14 bits, 16381 clears only bit 1.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, this.editor.getCardNumber(), null, null, null, null, null, null, null, null, 0, false, false, false, 16381, null));
    // Runs only after the state already holds the new number.
    CreditCardEditor.onCardNumberUpdated(this.editor);
  }

  CreditCardNumberChangeHandler(CreditCardEditor editor) {
    super(1);
    this.editor = editor;
  }
}
