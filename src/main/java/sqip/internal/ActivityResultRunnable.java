/*
 * Logs a card entry success event for the presenter, finishes the card entry activity with the
 * held result if one is attached, then flushes the event logger.
 */
package sqip.internal;

import sqip.internal.event.Event;

final class ActivityResultRunnable implements Runnable {
   final CardFormPresenter owner;
   final CardResult result;

   @Override
   public final void run() {
      CardFormPresenter.getEventLogger(owner).log((Event)Event.CardEntry.Success.INSTANCE);
      CardEntryActivity activity = CardFormPresenter.getActivity(owner);
      // With no activity attached, the event is still logged and flushed.
      if(activity != null) {
         activity.finishWithResult(result);
      }

      CardFormPresenter.getEventLogger(owner).flush();
   }

   ActivityResultRunnable(CardFormPresenter presenter, CardResult content) {
      owner = presenter;
      result = content;
   }
   
}
