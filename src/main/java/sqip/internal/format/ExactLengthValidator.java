/*
 * Validates text whose required length is the CVV length CardNumberUtils gives for the brand set
 * through setBrand.
 */
package sqip.internal.format;

import card.brand.CardBrand;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.CardNumberUtils;

public final class ExactLengthValidator implements CardValidator {

    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        Intrinsics.checkParameterIsNotNull(cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public boolean isComplete(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Counts raw characters, not digits, so every character counts toward the exact length.
        return text.length() == CardNumberUtils.cvvLength(this.brand);
    }

    @Override
    public boolean isValidSoFar(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Never rejects partial input; only completeness is checked.
        return true;
    }
}
