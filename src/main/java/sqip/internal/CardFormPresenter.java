/*
 * Sends card or gift card details to a NonceRequester and brings the outcome back to the
 * card-entry screen on the main thread. Both submit methods first store the activity, then pass
 * the request along with an OnCardNonceResultFunction tied to this presenter. A result given to
 * handleCardNonceResult reaches onCardNonceResult. On success it posts an ActivityResultRunnable
 * with the success value; otherwise it posts a call to showError with the error string. The static
 * getters let helper classes in this package read the presenter's private fields.
 */
package sqip.internal;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import sqip.internal.event.EventLogger;
import sqip.internal.request.CardDataRequest;
import sqip.internal.request.GiftCardDataRequest;
import sqip.internal.request.NonceRequester;

/** Submits the card or gift card of the card-entry screen and hands the screen the result. */
public final class CardFormPresenter {
    private final NonceRequester nonceRequester;
    private final EventLogger eventLogger;
    private final Resources resources;
    /**
     * Bound to the main looper, so whichever thread delivers the nonce result, the screen is only
     * touched on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by each submit call, and a later submit replaces it. The error path reads it when
     * the posted task runs, not when the result arrives, and skips showError while it is null.
     */
    private CardEntryActivity activity;

    public CardFormPresenter(NonceRequester nonceRequester, EventLogger eventLogger, Resources resources) {
        this.nonceRequester = nonceRequester;
        this.eventLogger = eventLogger;
        this.resources = resources;
    }

    public final void submit(CardEntryActivity activity, CardDataRequest cardDetails) {
        this.activity = activity;
        nonceRequester.createCardNonce(cardDetails, new OnCardNonceResultFunction(this));
    }

    public final void submitGiftCard(CardEntryActivity activity, GiftCardDataRequest giftCardDetails) {
        this.activity = activity;
        nonceRequester.createGiftCardNonce(giftCardDetails, new OnCardNonceResultFunction(this));
    }

    private void onCardNonceResult(final Result<CardResult, String> result) {
        if (result.isSuccess()) {
            mainHandler.post(new ActivityResultRunnable(this, result.getSuccessValue()));
        } else {
            // The lambda captures the presenter, not the activity, so it shows the error on
            // whichever activity is stored when the main thread runs it.
            mainHandler.post(() -> {
                if (activity != null) {
                    activity.showError(result.getError());
                }
            });
        }
    }

    public static void handleCardNonceResult(CardFormPresenter presenter, Result<CardResult, String> result) {
        presenter.onCardNonceResult(result);
    }

    public static EventLogger getEventLogger(CardFormPresenter presenter) {
        return presenter.eventLogger;
    }

    public static CardEntryActivity getActivity(CardFormPresenter presenter) {
        return presenter.activity;
    }

    public static Resources getResources(CardFormPresenter presenter) {
        return presenter.resources;
    }
}
