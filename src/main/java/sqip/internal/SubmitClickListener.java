/*
 * On each click, sends the card editor's current details, together with the activity's submit
 * context, to the activity's presenter to submit.
 */
package sqip.internal;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
   final CardEntryActivity activity;
 

   @Override
   public final void onClick(View view) {
      CardEntryActivity.getPresenter(this.activity).submit(CardEntryActivity.getSubmitContext(this.activity), CardEntryActivity.getCardEditor(this.activity).getCardDetails());
   }

   SubmitClickListener(CardEntryActivity activity) {
      this.activity = activity;
   }
}
