/*
 * When the gift card number field gains focus, marks CARD_NUMBER as focused in a new CardState and
 * then notifies the gift card editor.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GiftCardNumberFocusAction extends Lambda implements Function0 {
  final GiftCardEditor editor;

  @Override
  public Object invoke() {
    this.onCardNumberFocused();
    return Unit.INSTANCE;
  }

  public final void onCardNumberFocused() {
    // As in the credit card focus actions, mask 16382 has only bit 0 clear, for the focused-field
    // argument.
    GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), CardState.Field.CARD_NUMBER, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
    GiftCardEditor.onFocusedFieldChanged(this.editor);
  }

  GiftCardNumberFocusAction(GiftCardEditor editor) {
    super(0);
    this.editor = editor;
  }
}
