/*
 * Drives a buyer verification in order: Verifier creates it, the result is posted to the main
 * thread, the launcher runs the challenge from there, and its outcome is reported back to the
 * server, the event log flushed and the caller answered.
 */
package sqip.internal.verification;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import app.main.R;
import app.payment.PaymentRequest;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sqip.internal.Result;
import sqip.internal.event.EventLogger;
import sqip.internal.verification.challenge.VerificationLauncher;
import sqip.internal.verification.model.ChallengeUpdate;

/**
 * Verifies the buyer of a payment: creates the verification on the payments server, runs its 3-D
 * Secure flow (VerificationLauncher), reports how it ended and answers the verification token, or
 * the error message.
 */
public final class VerificationController {
    private final Verifier verifier;
    private final VerificationLauncher launcher;
    private final EventLogger eventLogger;
    private final Resources resources;
    /**
     * Bound to the main looper when the controller is built, so the controller may be constructed
     * on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VerificationController(Verifier verifier, VerificationLauncher launcher, EventLogger eventLogger,
            Resources resources) {
        this.verifier = verifier;
        this.launcher = launcher;
        this.eventLogger = eventLogger;
        this.resources = resources;
    }

    /** The callback gets the verification token or the error message, on the main thread. */
    public void verify(final Activity activity, PaymentRequest request,
            final Function1<? super Result<String, String>, Unit> callback) {
        // The callback may fire synchronously on the calling thread when there is no network, or
        // later from the network call; posting puts both cases on the main thread.
        verifier.createVerification(request, created -> {
            mainHandler.post(() -> {
                if (!created.isSuccess()) {
                    callback.invoke(Result.INSTANCE.error(created.getError()));
                    return;
                }
                VerificationResponse verification = created.getSuccessValue();
                // The launcher gets the endpoint and the event logger, and calls back with an
                // outcome once the challenge ends.
                launcher.startVerification(activity, verification.notification_url, eventLogger, (url, outcome) -> {
                    // Reported before the caller is answered but not awaited, so a failed update
                    // does not change the result.
                    verifier.sendChallengeUpdates(verification.token, Collections.singletonList(
                            new ChallengeUpdate(outcome.getTransStatus(), outcome.getErrorMessage())));
                    // Flushed once the challenge ends, so events the launcher logged are sent
                    // before the caller hears back.
                    eventLogger.flush();
                    // Three outcomes: authenticated gives the token; not authenticated with no
                    // message gives the plain failure text; otherwise the message is formatted
                    // into the debug failure text.
                    if (outcome.isAuthenticated()) {
                        callback.invoke(Result.INSTANCE.success(verification.token));
                    } else if (outcome.getErrorMessage() == null) {
                        callback.invoke(Result.INSTANCE.error(resources.getString(R.string.sqip_verify_buyer_failure_message)));
                    } else {
                        callback.invoke(Result.INSTANCE.error(resources.getString(
                                R.string.sqip_verify_buyer_debug_failure_message, outcome.getErrorMessage())));
                    }
                    return Unit.INSTANCE;
                });
            });
            return Unit.INSTANCE;
        });
    }
}
