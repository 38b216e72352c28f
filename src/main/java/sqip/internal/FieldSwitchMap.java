/*
 * Translates a CardState.Field into a case number by ordinal: CARD_NUMBER 1, CVV 2, EXPIRATION 3,
 * POSTAL 4, any other field 0.
 */
package sqip.internal;

public final class FieldSwitchMap {
  public static final int[] $SwitchMap$sqip$internal$CardState$Field;

  static {
    int[] mapping = new int[CardState.Field.values().length];
    mapping[CardState.Field.CARD_NUMBER.ordinal()] = 1;
    mapping[CardState.Field.CVV.ordinal()] = 2;
    mapping[CardState.Field.EXPIRATION.ordinal()] = 3;
    mapping[CardState.Field.POSTAL.ordinal()] = 4;
    $SwitchMap$sqip$internal$CardState$Field = mapping;
  }
}
