/*
 * A shared one-argument callback that ignores the CardState it gets; the generic invoke casts
 * first, so an argument of another type throws ClassCastException.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpFormStateHandler extends Lambda implements Function1 {
  public static final NoOpFormStateHandler INSTANCE = new NoOpFormStateHandler();

  @Override
  public Object invoke(Object value) {
    this.invoke((CardState)value);
    return Unit.INSTANCE;
  }

  NoOpFormStateHandler() {
    super(1);
  }

  public final void invoke(CardState it) {
  }
}
