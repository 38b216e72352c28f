/*
 * Builds a lookup table indexed by CardBrand ordinal that gives each listed brand a case number
 * from 1 to 8, in listing order. Brands not listed keep the array's default of 0, and the table is
 * filled once, when the class is initialized.
 */
package sqip.internal.format;

import card.brand.CardBrand;

public final class CardNumberFormatterSwitchMap {
    /**
     * Sized to the full enum so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$card$brand$CardBrand = new int[CardBrand.values().length];

    static {
        $SwitchMap$card$brand$CardBrand[CardBrand.AMERICAN_EXPRESS.ordinal()] = 1;
        $SwitchMap$card$brand$CardBrand[CardBrand.DISCOVER_DINERS.ordinal()] = 2;
        $SwitchMap$card$brand$CardBrand[CardBrand.DISCOVER.ordinal()] = 3;
        $SwitchMap$card$brand$CardBrand[CardBrand.JCB.ordinal()] = 4;
        $SwitchMap$card$brand$CardBrand[CardBrand.MASTER_CARD.ordinal()] = 5;
        $SwitchMap$card$brand$CardBrand[CardBrand.SQUARE_GIFT_CARD_V2.ordinal()] = 6;
        $SwitchMap$card$brand$CardBrand[CardBrand.UNKNOWN.ordinal()] = 7;
        $SwitchMap$card$brand$CardBrand[CardBrand.VISA.ordinal()] = 8;
    }
}
