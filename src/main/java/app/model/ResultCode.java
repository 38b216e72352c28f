package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ResultCode extends NamedKey<ResultCode> {
  /**
   * Must be declared above the constants, which register themselves here while the class
   * initializes.
   */
  private static final Map<String, ResultCode> BY_VALUE = new HashMap<>();

  public static final ResultCode RESULT_01 = new ResultCode("01", true);

  public static final ResultCode RESULT_02 = new ResultCode("02", true);

  public static final ResultCode RESULT_03 = new ResultCode("03", true);



  public static final ResultCode RESULT_80 = new ResultCode("80", true);

  public static final ResultCode RESULT_81 = new ResultCode("81", true);

  public static final ResultCode RESULT_82 = new ResultCode("82", true);

  public static final ResultCode RESULT_83 = new ResultCode("83", true);

  public static final ResultCode RESULT_84 = new ResultCode("84", true);

  public static final ResultCode RESULT_85 = new ResultCode("85", true);

  public static final ResultCode RESULT_86 = new ResultCode("86", true);

  public static final ResultCode RESULT_87 = new ResultCode("87", true);

  public static final ResultCode RESULT_88 = new ResultCode("88", true);

  public static final ResultCode RESULT_89 = new ResultCode("89", true);

  public static final ResultCode RESULT_90 = new ResultCode("90", true);

  public static final ResultCode RESULT_91 = new ResultCode("91", true);

  public static final ResultCode RESULT_92 = new ResultCode("92", true);

  public static final ResultCode RESULT_93 = new ResultCode("93", true);

  public static final ResultCode RESULT_94 = new ResultCode("94", true);

  public static final ResultCode RESULT_95 = new ResultCode("95", true);

  public static final ResultCode RESULT_96 = new ResultCode("96", true);

  public static final ResultCode RESULT_97 = new ResultCode("97", true);

  public static final ResultCode RESULT_98 = new ResultCode("98", true);

  public static final ResultCode RESULT_99 = new ResultCode("99", true);

  /**
   * Only instances built with true are registered. Instances built with false exist only for the
   * caller that made them.
   */
  private ResultCode(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * The lookup is keyed by the raw object: null gives null, and "01" gives the shared RESULT_01.
   * An Integer 1 or an unregistered string gives a new, unregistered instance on every call.
   */
  public static ResultCode fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new ResultCode(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
