package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class FlagCode extends NamedKey<FlagCode> {
  /**
   * Must precede the constants, because each constructor call with true adds itself here during
   * static initialization.
   */
  private static final Map<String, FlagCode> BY_VALUE = new HashMap<>();

  public static final FlagCode FLAG_Y = new FlagCode("Y", true);

  public static final FlagCode FLAG_N = new FlagCode("N", true);

  public static final FlagCode FLAG_E = new FlagCode("E", true);

  public static final FlagCode FLAG_P = new FlagCode("P", true);

  public static final FlagCode FLAG_R = new FlagCode("R", true);

  public static final FlagCode FLAG_U = new FlagCode("U", true);

  private FlagCode(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * Null gives null. An unregistered value, such as "X", is wrapped in a new instance that is
   * never added to BY_VALUE.
   */
  public static FlagCode fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new FlagCode(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
