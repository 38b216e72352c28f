/*
 * Builds a VerificationController from four providers, resolving them all on each get, so each
 * controller gets whatever Verifier, launcher, EventLogger and Resources the bindings yield at
 * that moment.
 */
package sqip.internal.verification;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import sqip.internal.event.EventLogger;
import sqip.internal.verification.challenge.VerificationLauncher;

/** Dagger factory for VerificationController. */
public final class VerificationControllerFactory implements Factory<VerificationController> {
    private final Provider<Verifier> verifierProvider;
    private final Provider<VerificationLauncher> launcherProvider;
    /**
     * The same logger goes to the launcher and is flushed after each challenge.
     */
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<Resources> resourcesProvider;

    VerificationControllerFactory(Provider<Verifier> verifierProvider, Provider<VerificationLauncher> launcherProvider,
            Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
        this.verifierProvider = verifierProvider;
        this.launcherProvider = launcherProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static VerificationControllerFactory create(Provider<Verifier> verifierProvider,
            Provider<VerificationLauncher> launcherProvider, Provider<EventLogger> eventLoggerProvider,
            Provider<Resources> resourcesProvider) {
        return new VerificationControllerFactory(verifierProvider, launcherProvider, eventLoggerProvider,
                resourcesProvider);
    }

    @Override
    public VerificationController get() {
        // Order must match the controller's constructor: verifier, launcher, logger, resources;
        // each call makes a new controller, and with it a new main-thread Handler.
        return new VerificationController(verifierProvider.get(), launcherProvider.get(), eventLoggerProvider.get(),
                resourcesProvider.get());
    }
}
