package sqip.internal.format;

import card.brand.CardBrand;
import app.collections.j_2;
import sqip.internal.CardNumberUtils;

public final class MaxLengthScrubber implements InputFormatter {

    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        j_2.b((Object) cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public String scrub(String current, String proposed) {
        j_2.b((Object) current, "current");
        j_2.b((Object) proposed, "proposed");
        return proposed.length() <= CardNumberUtils.cvvLength(this.brand) ? proposed : current;
    }
}
