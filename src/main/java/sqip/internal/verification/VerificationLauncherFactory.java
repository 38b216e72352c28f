/*
 * Hands out a fresh BuyerVerificationLauncher on each get.
 */
package sqip.internal.verification;

import dagger.internal.Factory;
import sqip.internal.verification.challenge.BuyerVerificationLauncher;
import sqip.internal.verification.challenge.VerificationLauncher;

/** Dagger factory for the VerificationLauncher: a BuyerVerificationLauncher. */
public final class VerificationLauncherFactory implements Factory<VerificationLauncher> {
    /**
     * The factory holds no state, so create shares one instance while get still builds a new
     * launcher every call.
     */
    private static final VerificationLauncherFactory INSTANCE = new VerificationLauncherFactory();

    public static VerificationLauncherFactory create() {
        return INSTANCE;
    }

    @Override
    public VerificationLauncher get() {
        return new BuyerVerificationLauncher();
    }
}
