/*
 * Translates a CardBrand constant into a small case number by ordinal: JCB gives 1, DISCOVER 2,
 * UNION_PAY 3, and every other brand keeps the array default of 0.
 */
package sqip.internal;

public final class CardBrandSwitchMap {
  public static final int[] $SwitchMap$card$brand$CardBrand;

  static {
    int[] mapping = new int[card.brand.CardBrand.values().length];
    mapping[card.brand.CardBrand.JCB.ordinal()] = 1;
    mapping[card.brand.CardBrand.DISCOVER.ordinal()] = 2;
    mapping[card.brand.CardBrand.UNION_PAY.ordinal()] = 3;
    $SwitchMap$card$brand$CardBrand = mapping;
  }
}
