package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ReportType extends NamedKey<ReportType> {
  /**
   * Must precede the constants, which register themselves here during static initialization.
   */
  private static final Map<String, ReportType> BY_VALUE = new HashMap<>();

  public static final ReportType TYPE_C = new ReportType("C", true);

  public static final ReportType TYPE_S = new ReportType("S", true);

  public static final ReportType TYPE_D = new ReportType("D", true);

  public static final ReportType TYPE_A = new ReportType("A", true);

  private ReportType(String paramString, boolean paramBoolean) {
    super(paramString, BY_VALUE, paramBoolean);
    if (paramBoolean) {
      BY_VALUE.put(paramString, this);
    }
  }

  /**
   * Null gives null; an unregistered value gives a new unregistered instance on every call.
   */
  public static ReportType fromObject(Object paramObject) { if (paramObject != null && !BY_VALUE.containsKey(paramObject))
      return new ReportType(StringUtils.asString(paramObject), false); 
    return BY_VALUE.get(paramObject); }

}
