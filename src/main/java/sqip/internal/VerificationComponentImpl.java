/*
 * Wires the buyer-verification object graph from dependency factories and hands out its
 * VerificationController. initialize assigns every provider field in dependency order, and each
 * factory receives the field values already set, so moving an assignment above the fields it reads
 * would hand that factory null. Providers wrapped in DoubleCheck build their object on the first
 * get and reuse it for the life of this component, while the bare factory fields produce on
 * demand. Verification requests and event uploads share one OkHttpClient and one Moshi but go
 * through two Retrofit instances.
 */
package sqip.internal;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.util.concurrent.ExecutorService;

import sqip.internal.event.EventExecutorFactory;
import sqip.internal.event.EventLogger;
import sqip.internal.event.EventLoggerFactory;
import sqip.internal.event.EventPayload;
import sqip.internal.event.EventPayloadAdapterFactory;
import sqip.internal.event.EventRetrofitFactory;
import sqip.internal.event.EventService;
import sqip.internal.event.EventServiceFactory;
import sqip.internal.verification.CardVerificationServiceFactory;
import sqip.internal.verification.RealVerifierFactory;
import sqip.internal.verification.VerificationApiFactory;
import sqip.internal.verification.VerificationController;
import sqip.internal.verification.VerificationControllerFactory;
import sqip.internal.verification.VerificationLauncherFactory;
import sqip.internal.verification.VerificationResponse;
import sqip.internal.verification.VerificationResponseConverterFactory;
import sqip.internal.verification.Verifier;
import sqip.internal.verification.challenge.VerificationLauncher;
import sqip.internal.verification.request.VerificationApi;
import sqip.internal.verification.service.CardVerificationService;

/**
 * Builds the whole verification graph once, in initialize, at construction time.
 */
public final class VerificationComponentImpl implements VerificationComponent {
	/**
	 * Top of the graph and memoized, so every getVerificationController call on this component
	 * returns the same controller.
	 */
	private javax.inject.Provider<VerificationController> verificationControllerProvider;
	private javax.inject.Provider<card.brand.payment.client.PaymentsHttpCache> httpCacheProvider;
	private javax.inject.Provider<SharedPreferences> preferencesProvider;
	private javax.inject.Provider<String> deviceIdProvider;

	/**
	 * Not wrapped in DoubleCheck, so this component adds no caching of the Locale.
	 */
	private LocaleProvider localeProvider;

	/**
	 * Unwrapped factory; HttpClientProvider, not this class, decides when it is read.
	 */
	private HeadersInterceptorFactory headersInterceptorFactory;
	private javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider;
	private javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;

	/**
	 * The payments URL feeds only retrofitProvider; eventsBaseUrlProvider feeds the event
	 * Retrofit.
	 */
	private javax.inject.Provider<String> paymentsBaseUrlProvider;
	private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
	private javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, VerificationResponse>> verificationResponseConverterProvider;
	private javax.inject.Provider<CardVerificationService> cardVerificationServiceProvider;
	private javax.inject.Provider<VerificationApi> verificationApiProvider;
	private javax.inject.Provider<ConnectivityManager> connectivityProvider;
	/**
	 * Unwrapped, so the verifier can obtain a network checker from it on demand.
	 */
	private NetworkCheckerFactory networkCheckerFactory;
	private ResourcesProvider resourcesProvider;
	private javax.inject.Provider<String> installerPackageNameProvider;
	private DeviceInfoCollectorFactory deviceInfoCollectorFactory;
	private javax.inject.Provider<Verifier.Real> verifierProvider;
	private javax.inject.Provider<VerificationLauncher> verificationLauncherProvider;
	private javax.inject.Provider<String> eventsBaseUrlProvider;
	private javax.inject.Provider<retrofit2.Retrofit> eventRetrofitProvider;
	private javax.inject.Provider<EventService> eventServiceProvider;
	private javax.inject.Provider<ExecutorService> executorProvider;
	private javax.inject.Provider<com.squareup.moshi.JsonAdapter<EventPayload>> eventPayloadAdapterProvider;

	private AppInfoFactory appInfoFactory;
	private javax.inject.Provider<EventLogger.Real> eventLoggerProvider;

	private VerificationComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// One PaymentsHttpCache per component, created when the HTTP client is first built.
		this.httpCacheProvider = dagger.internal.DoubleCheck.provider(PaymentsHttpCacheFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(ApplicationProvider.create()));
		// Depends on preferencesProvider assigned just above; the id is read or generated once per
		// component.
		this.deviceIdProvider = dagger.internal.DoubleCheck.provider(DeviceIdFactory.create(this.preferencesProvider));
		this.localeProvider = LocaleProvider.create(ApplicationProvider.create());
		// deviceIdProvider and localeProvider are shared by the request headers, the device info
		// collector and the event logger, so all three use the same source.
		this.headersInterceptorFactory = HeadersInterceptorFactory.create(this.deviceIdProvider, this.localeProvider);
		this.httpClientProvider = dagger.internal.DoubleCheck
				.provider(HttpClientProvider.create(this.httpCacheProvider, this.headersInterceptorFactory, GzipInterceptorProvider.getInstance()));
		// moshiProvider is shared by both request builders and the event payload adapter.
		this.moshiProvider = dagger.internal.DoubleCheck.provider(MoshiFactory.getInstance());
		this.paymentsBaseUrlProvider = dagger.internal.DoubleCheck.provider(PaymentsBaseUrlFactory.getInstance());
		// One payments Retrofit; the converter, service and API below all derive from it and so
		// share its client and base URL.
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(
				RetrofitProvider.create(this.httpClientProvider, this.moshiProvider, this.paymentsBaseUrlProvider));
		this.verificationResponseConverterProvider = dagger.internal.DoubleCheck.provider(VerificationResponseConverterFactory.create(this.retrofitProvider));
		this.cardVerificationServiceProvider = dagger.internal.DoubleCheck.provider(CardVerificationServiceFactory.create(this.retrofitProvider));
		this.verificationApiProvider = dagger.internal.DoubleCheck.provider(VerificationApiFactory.create(this.retrofitProvider));
		this.connectivityProvider = dagger.internal.DoubleCheck
				.provider(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.networkCheckerFactory = NetworkCheckerFactory.create(this.connectivityProvider);
		this.resourcesProvider = ResourcesProvider.create(ApplicationProvider.create());
		this.installerPackageNameProvider = dagger.internal.DoubleCheck
				.provider(InstallerPackageNameFactory.create(ApplicationProvider.create()));
		// Receives the same deviceIdProvider and localeProvider as the headers, so device info
		// matches what the requests send.
		this.deviceInfoCollectorFactory = DeviceInfoCollectorFactory.create(this.installerPackageNameProvider, this.localeProvider,
				ApplicationProvider.create(), this.deviceIdProvider);
		// Combines the payments-side pieces, network checking, resources and device info into one
		// memoized verifier.
		this.verifierProvider = dagger.internal.DoubleCheck
				.provider(RealVerifierFactory.create(this.verificationResponseConverterProvider, this.cardVerificationServiceProvider, this.verificationApiProvider,
						this.networkCheckerFactory, this.resourcesProvider, this.deviceInfoCollectorFactory));
		// Has no inputs, so it can sit anywhere before the controller.
		this.verificationLauncherProvider = dagger.internal.DoubleCheck.provider(VerificationLauncherFactory.create());
		this.eventsBaseUrlProvider = dagger.internal.DoubleCheck.provider(EventsBaseUrlFactory.getInstance());
		// Event requests share the HTTP client httpClientProvider with verification requests but take
		// their base URL from EventsBaseUrlFactory instead of PaymentsBaseUrlFactory.
		this.eventRetrofitProvider = dagger.internal.DoubleCheck.provider(EventRetrofitFactory.create(this.httpClientProvider, this.moshiProvider, this.eventsBaseUrlProvider));
		this.eventServiceProvider = dagger.internal.DoubleCheck.provider(EventServiceFactory.create(this.eventRetrofitProvider));
		// One single-thread executor per component, used only by this graph's event logger.
		this.executorProvider = dagger.internal.DoubleCheck.provider(EventExecutorFactory.create());
		this.eventPayloadAdapterProvider = dagger.internal.DoubleCheck.provider(EventPayloadAdapterFactory.create(this.moshiProvider));
		this.appInfoFactory = AppInfoFactory.create(ApplicationProvider.create());
		// Must follow every provider it reads, including deviceIdProvider and localeProvider
		// assigned near the top.
		this.eventLoggerProvider = dagger.internal.DoubleCheck.provider(EventLoggerFactory.create(this.eventServiceProvider, this.executorProvider, this.eventPayloadAdapterProvider, this.resourcesProvider, this.appInfoFactory, this.localeProvider,
				this.deviceIdProvider));
		// Raw casts are used because the two providers hold Verifier.Real and EventLogger.Real;
		// this is why initialize suppresses unchecked warnings.
		this.verificationControllerProvider = dagger.internal.DoubleCheck
				.provider(VerificationControllerFactory
						.create((javax.inject.Provider) verifierProvider, verificationLauncherProvider, (javax.inject.Provider) eventLoggerProvider, resourcesProvider));
	}

	@Override
	public VerificationController getVerificationController() {
		// DoubleCheck builds the controller on the first call, which in turn builds the verifier,
		// launcher and logger chains.
		return verificationControllerProvider.get();
	}

	/**
	 * Carries no settings; initialize never reads the builder.
	 */
	public static final class Builder {
		private Builder() {
		}

		public VerificationComponent build() {
			// Each build makes a separate graph; DoubleCheck-cached objects such as the client,
			// executor and logger are not shared between two components.
			return new VerificationComponentImpl(this);
		}
	}
}
