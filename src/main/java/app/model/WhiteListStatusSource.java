/*
 * A registry of whitelist status source codes: the two-digit strings 01 to 03 and 80 to 99. Each
 * constant registers itself in BY_VALUE as it is built, and fromObject resolves raw input either
 * to the shared constant or to an unregistered instance.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class WhiteListStatusSource extends NamedKey<WhiteListStatusSource> {
  /**
   * Must stay above the constants. Static fields initialize in textual order, so a constant built
   * first would call put on a null map and class initialization would fail.
   */
  private static final Map<String, WhiteListStatusSource> BY_VALUE = new HashMap<>();

  /**
   * Codes are two-character strings, so "1" without the leading zero does not match RESULT_01.
   */
  public static final WhiteListStatusSource RESULT_01 = new WhiteListStatusSource("01", true);

  public static final WhiteListStatusSource RESULT_02 = new WhiteListStatusSource("02", true);

  public static final WhiteListStatusSource RESULT_03 = new WhiteListStatusSource("03", true);



  public static final WhiteListStatusSource RESULT_80 = new WhiteListStatusSource("80", true);

  public static final WhiteListStatusSource RESULT_81 = new WhiteListStatusSource("81", true);

  public static final WhiteListStatusSource RESULT_82 = new WhiteListStatusSource("82", true);

  public static final WhiteListStatusSource RESULT_83 = new WhiteListStatusSource("83", true);

  public static final WhiteListStatusSource RESULT_84 = new WhiteListStatusSource("84", true);

  public static final WhiteListStatusSource RESULT_85 = new WhiteListStatusSource("85", true);

  public static final WhiteListStatusSource RESULT_86 = new WhiteListStatusSource("86", true);

  public static final WhiteListStatusSource RESULT_87 = new WhiteListStatusSource("87", true);

  public static final WhiteListStatusSource RESULT_88 = new WhiteListStatusSource("88", true);

  public static final WhiteListStatusSource RESULT_89 = new WhiteListStatusSource("89", true);

  public static final WhiteListStatusSource RESULT_90 = new WhiteListStatusSource("90", true);

  public static final WhiteListStatusSource RESULT_91 = new WhiteListStatusSource("91", true);

  public static final WhiteListStatusSource RESULT_92 = new WhiteListStatusSource("92", true);

  public static final WhiteListStatusSource RESULT_93 = new WhiteListStatusSource("93", true);

  public static final WhiteListStatusSource RESULT_94 = new WhiteListStatusSource("94", true);

  public static final WhiteListStatusSource RESULT_95 = new WhiteListStatusSource("95", true);

  public static final WhiteListStatusSource RESULT_96 = new WhiteListStatusSource("96", true);

  public static final WhiteListStatusSource RESULT_97 = new WhiteListStatusSource("97", true);

  public static final WhiteListStatusSource RESULT_98 = new WhiteListStatusSource("98", true);

  public static final WhiteListStatusSource RESULT_99 = new WhiteListStatusSource("99", true);

  /**
   * This constructor puts only cached instances into the map, so the values fromObject makes are
   * not added to it here.
   */
  private WhiteListStatusSource(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * Lookup compares the raw object by equals, so "85" returns RESULT_85 itself and null returns
   * null. An Integer 85, or an unknown code such as "50", yields a fresh instance that is never
   * registered and is not the same object as any constant.
   */
  public static WhiteListStatusSource fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new WhiteListStatusSource(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
