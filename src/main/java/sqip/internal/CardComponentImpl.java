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
public final class CardComponentImpl implements VerificationComponent {
	private javax.inject.Provider<VerificationController> componentProvider;
	private javax.inject.Provider<card.brand.payment.client.PaymentClient> cacheProvider;
	private javax.inject.Provider<SharedPreferences> preferencesProvider;
	private javax.inject.Provider<String> deviceIdProvider;

	private LocaleProvider appModule;

	private HeadersInterceptorFactory ioModule;
	private javax.inject.Provider<okhttp3.OkHttpClient> apiProvider;
	private javax.inject.Provider<com.squareup.moshi.Moshi> clockProvider;

	private javax.inject.Provider<String> userAgentProvider;
	private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
	private javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, VerificationResponse>> responseVerifierProvider;
	private javax.inject.Provider<CardVerificationService> cardVerifierProvider;
	private javax.inject.Provider<VerificationApi> nonceVerifierProvider;
	private javax.inject.Provider<ConnectivityManager> connectivityProvider;
	private NetworkCheckerFactory networkStateProvider;
	private ResourcesProvider resourcesProvider;
	private javax.inject.Provider<String> packageNameProvider;
	private DeviceInfoCollectorFactory verifierFactory;
	private javax.inject.Provider<Verifier.Real> verificationProvider;
	private javax.inject.Provider<VerificationLauncher> verifyProvider;
	private javax.inject.Provider<String> deviceProvider;
	private javax.inject.Provider<retrofit2.Retrofit> sessionProvider;
	private javax.inject.Provider<EventService> cardProvider;
	private javax.inject.Provider<ExecutorService> executorProvider;
	private javax.inject.Provider<com.squareup.moshi.JsonAdapter<EventPayload>> resultsProvider;

	private AppProviderFactory activityModule;
	private javax.inject.Provider<EventLogger.Real> cardEntryProvider;

	private CardComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		this.cacheProvider = dagger.internal.DoubleCheck.provider(ApplicationComponentFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(ApplicationProvider.create()));
		this.deviceIdProvider = dagger.internal.DoubleCheck.provider(PreferenceStringFactory.create(this.preferencesProvider));
		this.appModule = LocaleProvider.create(ApplicationProvider.create());
		// deviceIdProvider and appModule are shared by the request headers, the device info
		// collector and the event logger, so all three use the same source.
		this.ioModule = HeadersInterceptorFactory.create(this.deviceIdProvider, this.appModule);
		this.apiProvider = dagger.internal.DoubleCheck
				.provider(HttpClientProvider.create(this.cacheProvider, this.ioModule, GzipInterceptorProvider.getInstance()));
		// clockProvider is shared by both request builders and the event payload adapter.
		this.clockProvider = dagger.internal.DoubleCheck.provider(PaymentConfigProvider.getInstance());
		this.userAgentProvider = dagger.internal.DoubleCheck.provider(SecondaryStringProviderFactory.getInstance());
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(
				RetrofitProvider.create(this.apiProvider, this.clockProvider, this.userAgentProvider));
		this.responseVerifierProvider = dagger.internal.DoubleCheck.provider(VerificationResponseConverterFactory.create(this.retrofitProvider));
		this.cardVerifierProvider = dagger.internal.DoubleCheck.provider(CardVerificationServiceFactory.create(this.retrofitProvider));
		this.nonceVerifierProvider = dagger.internal.DoubleCheck.provider(VerificationApiFactory.create(this.retrofitProvider));
		this.connectivityProvider = dagger.internal.DoubleCheck
				.provider(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.networkStateProvider = NetworkCheckerFactory.create(this.connectivityProvider);
		this.resourcesProvider = ResourcesProvider.create(ApplicationProvider.create());
		this.packageNameProvider = dagger.internal.DoubleCheck
				.provider(ApplicationStringProvider.create(ApplicationProvider.create()));
		this.verifierFactory = DeviceInfoCollectorFactory.create(this.packageNameProvider, this.appModule,
				ApplicationProvider.create(), this.deviceIdProvider);
		this.verificationProvider = dagger.internal.DoubleCheck
				.provider(RealVerifierFactory.create(this.responseVerifierProvider, this.cardVerifierProvider, this.nonceVerifierProvider,
						this.networkStateProvider, this.resourcesProvider, this.verifierFactory));
		this.verifyProvider = dagger.internal.DoubleCheck.provider(VerificationLauncherFactory.create());
		this.deviceProvider = dagger.internal.DoubleCheck.provider(StringProviderFactory.getInstance());
		// Event requests share the HTTP client apiProvider with verification requests but take
		// their string from StringProviderFactory instead of SecondaryStringProviderFactory.
		this.sessionProvider = dagger.internal.DoubleCheck.provider(EventRetrofitFactory.create(this.apiProvider, this.clockProvider, this.deviceProvider));
		this.cardProvider = dagger.internal.DoubleCheck.provider(EventServiceFactory.create(this.sessionProvider));
		this.executorProvider = dagger.internal.DoubleCheck.provider(EventExecutorFactory.create());
		this.resultsProvider = dagger.internal.DoubleCheck.provider(EventPayloadAdapterFactory.create(this.clockProvider));
		this.activityModule = AppProviderFactory.create(ApplicationProvider.create());
		this.cardEntryProvider = dagger.internal.DoubleCheck.provider(EventLoggerFactory.create(this.cardProvider, this.executorProvider, this.resultsProvider, this.resourcesProvider, this.activityModule, this.appModule,
				this.deviceIdProvider));
		// Raw casts are used because the two providers hold Verifier.Real and EventLogger.Real;
		// this is why initialize suppresses unchecked warnings.
		this.componentProvider = dagger.internal.DoubleCheck
				.provider(VerificationControllerFactory
						.create((javax.inject.Provider) verificationProvider, verifyProvider, (javax.inject.Provider) cardEntryProvider, resourcesProvider));
	}

	@Override
	public VerificationController getVerificationController() {
		return componentProvider.get();
	}

	/**
	 * Carries no settings; initialize never reads the builder.
	 */
	public static final class Builder {
		private Builder() {
		}

		public VerificationComponent build() {
			return new CardComponentImpl(this);
		}
	}
}
