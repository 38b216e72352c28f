/*
 * Turns a 3-D Secure error message into a failed ChallengeOutcome. It passes that outcome to the
 * launcher's callback along with the notification URL fixed at construction.
 */
package sqip.internal.verification.challenge;

import app.model.Acceptor;
import app.model.ThreeDsErrorMessage;
import sqip.internal.verification.model.ChallengeOutcome;

/** An error that stopped the flow: its description and detail go to the callback. */
final class VerificationErrorHandler implements Acceptor<ThreeDsErrorMessage> {
    private final BuyerVerificationLauncher launcher;
    private final String notificationUrl;

    VerificationErrorHandler(BuyerVerificationLauncher launcher, String notificationUrl) {
        this.launcher = launcher;
        this.notificationUrl = notificationUrl;
    }

    @Override
    public void accept(ThreeDsErrorMessage error) {
        // Description and detail are joined with ": ", e.g. "Timeout" and "no response" give
        // "Timeout: no response". A null part appears as the text "null".
        BuyerVerificationLauncher.getCallback(launcher).invoke(notificationUrl,
                ChallengeOutcome.failed(error.getErrorDescription() + ": " + error.getErrorDetail()));
    }
}
