/*
 * Text-change callback for the expiry field: it stores the raw text in the editor's CardState and
 * then writes the state's formatted expiration back into the expiry input.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExpirationChangeHandler extends Lambda implements Function1 {
  final CreditCardEditor editor;

  @Override
  public Object invoke(Object value) {
    this.onExpirationChanged((String)value);
    return Unit.INSTANCE;
  }

  public final void onExpirationChanged(String text) {
    // Unlike the number and CVV handlers, this uses the callback's own text; mask 16379 clears
    // only bit 2, the third slot.
    CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, text, null, null, null, null, null, null, null, 0, false, false, false, 16379, null));
    // Reads the state back after setState, so the formatted value comes from the text just stored.
    CreditCardEditor.getExpiryInput(this.editor).setText(CreditCardEditor.getState(this.editor).getFormattedExpiration());
  }

  ExpirationChangeHandler(CreditCardEditor editor) {
    super(1);
    this.editor = editor;
  }
}
