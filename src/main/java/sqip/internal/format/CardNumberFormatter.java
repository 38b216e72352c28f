/*
 * Reformats typed card-number text. Each scrub keeps only the digits of the proposed text and
 * inserts a space before a digit whenever shouldInsertSpace accepts the count of digits already
 * kept. It stops once CardNumberUtils.isMaxLength reports the brand's limit. The brand set through
 * setBrand drives both the grouping and the limit, and the current text is not consulted.
 */
package sqip.internal.format;

import card.brand.CardBrand;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.CardNumberUtils;

public final class CardNumberFormatter implements InputFormatter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Starts as UNKNOWN, which groups in fours until a brand is set.
     */
    private CardBrand brand = CardBrand.UNKNOWN;

    public final void setBrand(CardBrand cardBrand) {
        Intrinsics.checkParameterIsNotNull(cardBrand, "<set-?>");
        this.brand = cardBrand;
    }

    @Override
    public String scrub(String current, String proposed) {
        Intrinsics.checkParameterIsNotNull(current, "current");
        Intrinsics.checkParameterIsNotNull(proposed, "proposed");
        StringBuilder builder = new StringBuilder();
        int length = proposed.length();
        int index = 0;
        int digits = 0;
        // Non-digits are skipped but still advance the index; for VISA, "4111-1111-1" becomes
        // "4111 1111 1" because a space goes in once four and then eight digits have been kept.
        while (index < length) {
            char charAt = proposed.charAt(index);
            if (Character.isDigit(charAt)) {
                if (shouldInsertSpace(digits)) {
                    builder.append(' ');
                }
                builder.append(charAt);
                digits++;
            }
            // Checked after every character, so everything after the digit that reaches the limit
            // is dropped, separators included.
            if (CardNumberUtils.isMaxLength(this.brand, digits)) {
                break;
            }
            index++;
        }
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder().apply {\n…\n      }\n    }.toString()");
        return result;
    }

    // Groups digits 4-6-rest for these two brands, in blocks of four otherwise.
    private final boolean shouldInsertSpace(int i) {
        boolean z;
        CardBrand cardBrand = this.brand;
        // For AMERICAN_EXPRESS, spaces go before the fifth and eleventh digits, so fifteen digits
        // read "3782 822463 10005"; the other cases space after 4, 8, 12 digits and so on, never
        // at 0.
        switch (cardBrand) {
            case AMERICAN_EXPRESS:
            case DISCOVER_DINERS:
                z = true;
                if (i != 4 && i != 10) {
                    z = false;
                    break;
                } else {
                    break;
                }
            case DISCOVER:
            case JCB:
            case MASTER_CARD:
            case SQUARE_GIFT_CARD_V2:
            case UNKNOWN:
            case VISA:
                z = true;
                if (i <= 0 || i % 4 != 0) {
                    z = false;
                    break;
                } else {
                    break;
                }
            default:
                z = true;
                if (i <= 0 || i % 4 != 0) {
                    z = false;
                    break;
                } else {
                    break;
                }
        }
        return z;
    }

    /**
     * Declares only constructors; its single instance sits in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
