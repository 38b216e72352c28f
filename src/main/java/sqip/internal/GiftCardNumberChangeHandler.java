/*
 * Text-change callback for the gift card number: it ignores the passed string and stores the
 * editor's current number in a new CardState, with no follow-up notification.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GiftCardNumberChangeHandler extends Lambda implements Function1 {
  final GiftCardEditor editor;

  @Override
  public Object invoke(Object value) {
    this.onCardNumberChanged((String)value);
    return Unit.INSTANCE;
  }

  public final void onCardNumberChanged(String it) {
    // Mask 16381 clears only bit 1 of its low 14 bits, matching the single number argument.
    GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), null, this.editor.getCardNumber(), null, null, null, null, null, null, null, null, 0, false, false, false, 16381, null));
  }

  GiftCardNumberChangeHandler(GiftCardEditor editor) {
    super(1);
    this.editor = editor;
  }
}
