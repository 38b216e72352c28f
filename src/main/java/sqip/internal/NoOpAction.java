/*
 * A shared zero-argument callback that does nothing and returns Unit, usable wherever a Function0
 * is required but no action is wanted.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public Object invoke() {
    this.doNothing();
    return Unit.INSTANCE;
  }

  NoOpAction() {
    super(0);
  }

  public final void doNothing() {
  }
}
