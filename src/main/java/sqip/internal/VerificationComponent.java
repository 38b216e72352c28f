/*
 * Exposes the single entry point into the buyer-verification graph.
 */
package sqip.internal;

import sqip.internal.verification.VerificationController;

/** The buyer-verification graph (VerificationComponentImpl). */
public interface VerificationComponent {
    VerificationController getVerificationController();
}
