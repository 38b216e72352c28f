package sqip.internal;

public final class CardBrandSwitchMap {
  public static final int[] $SwitchMap$d$n$e_2;

  static {
    // Indexed by ordinal and sized from values(); constants not listed stay 0.
    int[] mapping = new int[d.n.e_2.values().length];
    mapping[d.n.e_2.JCB.ordinal()] = 1;
    mapping[d.n.e_2.DISCOVER.ordinal()] = 2;
    mapping[d.n.e_2.UNION_PAY.ordinal()] = 3;
    $SwitchMap$d$n$e_2 = mapping;
  }
}
