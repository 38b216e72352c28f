/*
 * Shared no-op function over card states. It only checks that the state is not null and throws if
 * it is; otherwise it does nothing and returns Unit.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class IgnoreStateFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IgnoreStateFunction INSTANCE = new IgnoreStateFunction();
  

   @Override
   public Object invoke(Object o) {
      accept((CardState) o);
      return kotlin.Unit.INSTANCE;
   }

   IgnoreStateFunction() {
      super(1);
   }

   public final void accept(CardState it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
