/*
 * Runs card brand detection on card number text for a bound CreditCardEditor and updates the
 * editor's state and listeners when the detected brand changes.
 */
package sqip.internal;

import card.brand.CardBrand;
import card.brand.CardBrandDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardBrandLambda extends Lambda implements Function1 {
    final CreditCardEditor editor;

    CardBrandLambda(CreditCardEditor creditCardEditor) {
        super(1);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke(Object obj) {
        detectBrand((String) obj);
        return Unit.INSTANCE;
    }

    public final void detectBrand(String str) {
        CardBrand guessBrand = CardBrandDetector.detectBrand(CardNumberUtils.stripSpaces(str));
        // Spaces are stripped before detection, so "4111 1111" and "41111111" are judged the same.
        // The state is rewritten, and onBrandChanged fired, only when the detected brand differs
        // from the stored one; a SQUARE_GIFT_CARD_V2 detection is ignored and the previous brand
        // stays.
        if (guessBrand != CreditCardEditor.getState(this.editor).getBrand() && guessBrand != CardBrand.SQUARE_GIFT_CARD_V2) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, guessBrand, null, null, null, null, 0, false, false, false, 16351, null));
            CreditCardEditor.onBrandChanged(this.editor);
        }
    }
}
