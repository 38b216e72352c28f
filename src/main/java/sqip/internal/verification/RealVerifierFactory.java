/*
 * Builds Verifier.Real from six providers. Construction only stores them; each get resolves all
 * six once and passes the values to a new Real, so nothing is cached here and no provider is
 * touched before the first get.
 */
package sqip.internal.verification;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import sqip.internal.DeviceInfoCollector;
import sqip.internal.NetworkChecker;
import sqip.internal.verification.request.VerificationApi;
import sqip.internal.verification.service.CardVerificationService;

/** Dagger factory for Verifier.Real. */
public final class RealVerifierFactory implements Factory<Verifier.Real> {
    /**
     * Reads error bodies into VerificationResponse; it is Real's only way to see server error
     * messages on non-2xx replies.
     */
    private final Provider<Converter<ResponseBody, VerificationResponse>> converterProvider;
    private final Provider<CardVerificationService> serviceProvider;
    /**
     * Used by Real only for the challenge updates, separate from the service that creates
     * verifications.
     */
    private final Provider<VerificationApi> apiProvider;
    private final Provider<NetworkChecker> networkCheckerProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * The collector is called on each verification request, not when the factory or Real is built.
     */
    private final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

    RealVerifierFactory(Provider<Converter<ResponseBody, VerificationResponse>> converterProvider,
            Provider<CardVerificationService> serviceProvider, Provider<VerificationApi> apiProvider,
            Provider<NetworkChecker> networkCheckerProvider, Provider<Resources> resourcesProvider,
            Provider<DeviceInfoCollector> deviceInfoCollectorProvider) {
        this.converterProvider = converterProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    }

    public static RealVerifierFactory create(Provider<Converter<ResponseBody, VerificationResponse>> converterProvider,
            Provider<CardVerificationService> serviceProvider, Provider<VerificationApi> apiProvider,
            Provider<NetworkChecker> networkCheckerProvider, Provider<Resources> resourcesProvider,
            Provider<DeviceInfoCollector> deviceInfoCollectorProvider) {
        return new RealVerifierFactory(converterProvider, serviceProvider, apiProvider, networkCheckerProvider,
                resourcesProvider, deviceInfoCollectorProvider);
    }

    @Override
    public Verifier.Real get() {
        // Argument order must match Real's constructor: converter, service, api, network checker,
        // resources, collector.
        return new Verifier.Real(converterProvider.get(), serviceProvider.get(), apiProvider.get(),
                networkCheckerProvider.get(), resourcesProvider.get(), deviceInfoCollectorProvider.get());
    }
}
