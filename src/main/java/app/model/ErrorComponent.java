/*
 * Named code constants for error components, backed by a static table keyed by code string. The
 * four constants register themselves in that table, and fromObject turns raw input into a
 * registered constant or a new unregistered wrapper.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ErrorComponent extends NamedKey<ErrorComponent> {
  /**
   * It must be declared before the constants, because static fields initialize in textual order;
   * otherwise their constructors would call put on a null map.
   */
  private static final Map<String, ErrorComponent> BY_VALUE = new HashMap<>();

  public static final ErrorComponent TYPE_C = new ErrorComponent("C", true);

  public static final ErrorComponent TYPE_S = new ErrorComponent("S", true);

  public static final ErrorComponent TYPE_D = new ErrorComponent("D", true);

  public static final ErrorComponent TYPE_A = new ErrorComponent("A", true);

  private ErrorComponent(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * The lookup uses HashMap equality, so only a String equal to a code matches. "C" returns
   * TYPE_C, while a StringBuilder holding "C" gets a new unregistered instance. Each unknown value
   * gets a distinct object, and null returns null.
   */
  public static ErrorComponent fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new ErrorComponent(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
