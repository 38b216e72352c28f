/*
 * A registry of whitelist status flags keyed by their one-letter code: registered codes resolve to
 * the shared constant, and other values become throwaway instances.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class WhiteListStatus extends NamedKey<WhiteListStatus> {
  /**
   * Declared before the constants because static fields initialize in textual order; placed after
   * them, it would still be null when they register.
   */
  private static final Map<String, WhiteListStatus> BY_VALUE = new HashMap<>();

  public static final WhiteListStatus FLAG_Y = new WhiteListStatus("Y", true);

  public static final WhiteListStatus FLAG_N = new WhiteListStatus("N", true);

  public static final WhiteListStatus FLAG_E = new WhiteListStatus("E", true);

  public static final WhiteListStatus FLAG_P = new WhiteListStatus("P", true);

  public static final WhiteListStatus FLAG_R = new WhiteListStatus("R", true);

  public static final WhiteListStatus FLAG_U = new WhiteListStatus("U", true);

  private WhiteListStatus(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * Matching uses equals on the raw object. "Y" returns FLAG_Y itself and null returns null, but a
   * non-String such as a Character 'Y' gets a new unregistered instance.
   */
  public static WhiteListStatus fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new WhiteListStatus(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
