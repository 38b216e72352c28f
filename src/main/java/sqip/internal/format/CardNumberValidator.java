/*
 * Judges a card-number entry against the brand set through setBrand, stripping everything but
 * digits first so spaces added by formatting do not count.
 */
package sqip.internal.format;

import card.brand.CardBrand;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.CardNumberUtils;

public final class CardNumberValidator implements CardValidator {

    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        Intrinsics.checkParameterIsNotNull(cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public boolean isComplete(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Complete when the digit count is a valid length for the brand.
        return this.brand.isValidLength(CardNumberUtils.digitsOnly(text).length());
    }

    @Override
    public boolean isValidSoFar(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // An UNKNOWN brand accepts any text so far, whether or not it matches.
        return this.brand.matches(CardNumberUtils.digitsOnly(text)) || this.brand == CardBrand.UNKNOWN;
    }
}
