/*
 * Gives each thread its own SimpleDateFormat for ISO-8601 timestamps with a numeric zone offset,
 * since SimpleDateFormat is not thread-safe.
 */
package sqip.internal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class IsoDateFormatHolder extends ThreadLocal<DateFormat> {
  public IsoDateFormatHolder() {}

  @Override
  protected DateFormat initialValue() {
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
  }
}
