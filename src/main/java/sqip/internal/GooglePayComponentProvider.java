package sqip.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GooglePayComponentProvider extends Lambda<GooglePayComponent> implements Function0<GooglePayComponent> {
  public static final GooglePayComponentProvider INSTANCE = new GooglePayComponentProvider();

  /**
   * Builds a new component on every call; GooglePayComponent's lazy holder calls it once.
   */
  @Override
  public final GooglePayComponent invoke() {
    return ViewComponentImpl.builder().build();
  }

  GooglePayComponentProvider() {
    super(0);
  }
}
