/*
 * Checks that CardBrandDetector.detectBrand maps card-number prefixes, from one digit up to a full
 * number, to the expected CardBrand, and that null, empty and unmatched prefixes give UNKNOWN.
 */
package card.brand;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardBrandDetectorTest {
    /**
     * Each prefix is also the assertion message, so a failure names the exact input that mapped to
     * the wrong brand.
     */
    private static void assertBrand(CardBrand brand, String... prefixes) {
        for (String prefix : prefixes) {
            assertEquals(prefix, brand, CardBrandDetector.detectBrand(prefix));
        }
    }

    @Test
    public void prefixesTellTheBrand() {
        assertBrand(CardBrand.VISA, "4", "4111111111111111");
        assertBrand(CardBrand.MASTER_CARD, "2221", "2720", "5100", "5500", "6390", "67");
        assertBrand(CardBrand.AMERICAN_EXPRESS, "34", "37");
        assertBrand(CardBrand.DISCOVER_DINERS, "300", "305", "3095", "36", "38", "39");
        assertBrand(CardBrand.JCB, "3528", "3589", "3337100");
        assertBrand(CardBrand.DISCOVER, "6011", "644", "649", "65");
        assertBrand(CardBrand.UNION_PAY, "622126", "622925");
        assertBrand(CardBrand.SQUARE_CAPITAL_CARD, "771227");
        assertBrand(CardBrand.SQUARE_GIFT_CARD_V2, "778273", "778332");
        // Neighbours of tested prefixes sit here: 2721 is one past 2720 and 3096 one past 3095, so
        // both must fall through to UNKNOWN.
        assertBrand(CardBrand.UNKNOWN, null, "", "1", "2", "3", "56", "620", "9999", "2721", "3096");
    }
}
