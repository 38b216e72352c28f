package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with one argument; the value passed to super matches that parameter count.
 */
final class PostalUpdateFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final CreditCardEditor editor;
   

   @Override
   public Object invoke(Object o) {
      updatePostal((String) o);
      return kotlin.Unit.INSTANCE;
   }

   /**
    * The new postal code is the text given as it; all other state fields are kept.
    */
   public final void updatePostal(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");

      // Copies the current state with only the postal code replaced.
      CreditCardEditor.setState(this.editor, CardState.copy$default(
    		  CreditCardEditor.getState(this.editor), null, null, null, null, it, null, null, null, null, null, 0, false, false, false, 16367, null));
   }

   PostalUpdateFunction(CreditCardEditor editor) {
      super(1);
      this.editor = editor;
   }
}
