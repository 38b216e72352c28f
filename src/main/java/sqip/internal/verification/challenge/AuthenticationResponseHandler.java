/*
 * Reads the transaction status of a 3-D Secure message and logs at most one buyer-verification
 * event through the event logger that BuyerVerificationLauncher gives for the held launcher. The
 * handler never calls the callback.
 */
package sqip.internal.verification.challenge;

import app.model.Acceptor;
import app.model.ResultStatus;
import app.model.ThreeDsMessage;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.event.Event;

/** The answer to the authentication request: logs whether it asks for a challenge or passes without one. */
final class AuthenticationResponseHandler implements Acceptor<ThreeDsMessage> {
    private final BuyerVerificationLauncher launcher;

    AuthenticationResponseHandler(BuyerVerificationLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void accept(ThreeDsMessage aRes) {
        ResultStatus status = aRes.getTransStatus();
        // Intrinsics.areEqual accepts null, so a null status matches neither branch. Any status
        // other than CHALLENGE or YES logs nothing.
        if (Intrinsics.areEqual(status, ResultStatus.CHALLENGE)) {
            BuyerVerificationLauncher.getEventLogger(launcher).log(Event.BuyerVerification.CHALLENGE);
        } else if (Intrinsics.areEqual(status, ResultStatus.YES)) {
            BuyerVerificationLauncher.getEventLogger(launcher).log(Event.BuyerVerification.FRICTIONLESS);
        }
    }
}
