package card.brand;

/**
 * The card brands that CardBrandDetector tells apart, with the CVV length and the card-number
 * lengths each brand accepts.
 */
public enum CardBrand {
    VISA(3, 13, 16, 19),
    MASTER_CARD(3, 16),
    AMERICAN_EXPRESS(4, 15),
    DISCOVER(3, 16, 19),
    DISCOVER_DINERS(3, 14, 16),
    JCB(3, 16, 17, 18, 19),
    UNION_PAY(3, 16, 17, 18, 19),
    INTERAC(3, 16),
    EFTPOS(3, 16),
    SQUARE_CAPITAL_CARD(3, 16),
    SQUARE_GIFT_CARD_V2(3, 16),
    // No length completes an unknown number; it may grow to 16 digits.
    UNKNOWN(3);

    private final int cvvLength;
    private final int[] lengths;

    CardBrand(int cvvLength, int... lengths) {
        this.cvvLength = cvvLength;
        this.lengths = lengths;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    public boolean isValidLength(int length) {
        for (int valid : lengths) {
            if (valid == length) {
                return true;
            }
        }
        return false;
    }

    public int getMaxLength() {
        return lengths.length == 0 ? 16 : lengths[lengths.length - 1];
    }

    /** Whether the digits typed so far are detected as this brand. */
    public boolean matches(String digits) {
        return CardBrandDetector.detectBrand(digits) == this;
    }
}
