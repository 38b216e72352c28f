package sqip.internal;

import sqip.internal.verification.VerificationController;

/** The buyer-verification graph (CardComponentImpl). */
public interface VerificationComponent {
    VerificationController getVerificationController();
}
