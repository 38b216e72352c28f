/*
 * No-argument function that submits the card editor's current details and the activity's submit
 * context to the presenter, but only while the submit button is enabled. If the button is disabled
 * it does nothing, and both paths return Unit.
 */
package sqip.internal;

final class SubmitIfEnabledFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final CardEntryActivity activity;
 

   @Override
   public Object invoke() {
      submitIfEnabled();
      return kotlin.Unit.INSTANCE;
   }

   public final void submitIfEnabled() {
      if(CardEntryActivity.getSubmitButton(this.activity).isEnabled()) {
    	  CardEntryActivity.getPresenter(this.activity).submit(CardEntryActivity.getSubmitContext(this.activity), CardEntryActivity.getCardEditor(this.activity).getCardDetails());
      }

   }

   SubmitIfEnabledFunction(CardEntryActivity activity) {
      super(0);
      this.activity = activity;
   }
}
