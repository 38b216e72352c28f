/*
 * Caps input at the CVV length of the brand set through setBrand.
 */
package sqip.internal.format;

import card.brand.CardBrand;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.CardNumberUtils;

public final class MaxLengthScrubber implements InputFormatter {

    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        Intrinsics.checkParameterIsNotNull(cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public String scrub(String current, String proposed) {
        Intrinsics.checkParameterIsNotNull(current, "current");
        Intrinsics.checkParameterIsNotNull(proposed, "proposed");
        // An over-long edit is rejected whole rather than truncated: if cvvLength gave 3,
        // proposing "1234" while the current text is "123" returns "123".
        return proposed.length() <= CardNumberUtils.cvvLength(this.brand) ? proposed : current;
    }
}
