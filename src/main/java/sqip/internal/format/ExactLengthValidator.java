package sqip.internal.format;

import card.brand.CardBrand;
import app.collections.j_2;
import sqip.internal.CardNumberUtils;

public final class ExactLengthValidator implements CardValidator {

    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        j_2.b((Object) cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public boolean isComplete(String text) {
        j_2.b((Object) text, "text");
        return text.length() == CardNumberUtils.cvvLength(this.brand);
    }

    @Override
    public boolean isValidSoFar(String text) {
        j_2.b((Object) text, "text");
        // Partial input is never flagged; only completeness is checked.
        return true;
    }
}
