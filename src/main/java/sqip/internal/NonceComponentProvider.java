package sqip.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NonceComponentProvider extends Lambda<NonceComponent> implements Function0<NonceComponent> {
  public static final NonceComponentProvider INSTANCE = new NonceComponentProvider();

  /**
   * Builds a new component on every call; NonceComponent's lazy holder calls it once.
   */
  @Override
  public final NonceComponent invoke() {
    return NonceComponentImpl.builder().build();
  }

  NonceComponentProvider() {
    super(0);
  }
}
