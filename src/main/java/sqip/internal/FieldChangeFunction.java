/*
 * Takes a card state, throws if it is null, and pushes the state to the activity's card preview.
 * It then returns Unit, as a one-argument function must.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class FieldChangeFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final CardEntryActivity activity;
 

   @Override
   public Object invoke(Object o) {
      onFieldChanged((CardState) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void onFieldChanged(CardState it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CardEntryActivity.getCardPreview(this.activity).update(it);
   }

   FieldChangeFunction(CardEntryActivity activity) {
      super(1);
      this.activity = activity;
   }
}
