/*
 * Hands a finished flow's result to the launcher's callback as a completed ChallengeOutcome, with
 * the notification URL fixed at construction.
 */
package sqip.internal.verification.challenge;

import app.model.Acceptor;
import app.model.ChallengeResult;
import sqip.internal.verification.model.ChallengeOutcome;

/** The flow's result (frictionless or after the challenge): its transaction status goes to the callback. */
final class VerificationResultHandler implements Acceptor<ChallengeResult> {
    private final BuyerVerificationLauncher launcher;
    private final String notificationUrl;

    VerificationResultHandler(BuyerVerificationLauncher launcher, String notificationUrl) {
        this.launcher = launcher;
        this.notificationUrl = notificationUrl;
    }

    @Override
    public void accept(ChallengeResult result) {
        // String.valueOf turns a null status into the text "null" rather than null.
        // ChallengeOutcome.isAuthenticated is then true only when the text is exactly "Y".
        BuyerVerificationLauncher.getCallback(launcher)
                .invoke(notificationUrl, ChallengeOutcome.completed(String.valueOf(result.getTransStatus())));
    }
}
