/*
 * Pre-draw listener that cancels each drawing pass while the activity says drawing should be
 * delayed, and lets the pass proceed otherwise.
 */
package sqip.internal;

import android.view.ViewTreeObserver;

final class PreDrawGateListener implements ViewTreeObserver.OnPreDrawListener {
   final CardEntryActivity activity;


   @Override
   public final boolean onPreDraw() {
      return !CardEntryActivity.shouldDelayDraw(this.activity);
   }

   PreDrawGateListener(CardEntryActivity activity) {
      this.activity = activity;

   }
}
