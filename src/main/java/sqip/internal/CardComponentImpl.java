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
import sqip.internal.verification.launcher.VerificationLauncher;
import sqip.internal.verification.request.VerificationApi;
import sqip.internal.verification.service.CardVerificationService;

/**
 * Builds the whole verification graph once, in initialize, at construction time.
 */
public final class CardComponentImpl implements VerificationComponent {
	private f.a.a_2<VerificationController> componentProvider;
	private f.a.a_2<d.n.a.a.c_2> cacheProvider;
	private f.a.a_2<SharedPreferences> preferencesProvider;
	private f.a.a_2<String> deviceIdProvider;

	private LocaleProvider appModule;

	private HeadersInterceptorFactory ioModule;
	private f.a.a_2<i.F> apiProvider;
	private f.a.a_2<d.n.b.J> clockProvider;

	private f.a.a_2<String> userAgentProvider;
	private f.a.a_2<l.L> retrofitProvider;
	private f.a.a_2<l.j_2<i.P, VerificationResponse>> responseVerifierProvider;
	private f.a.a_2<CardVerificationService> cardVerifierProvider;
	private f.a.a_2<VerificationApi> nonceVerifierProvider;
	private f.a.a_2<ConnectivityManager> connectivityProvider;
	private NetworkCheckerFactory networkStateProvider;
	private ResourcesProvider resourcesProvider;
	private f.a.a_2<String> packageNameProvider;
	private DeviceInfoCollectorFactory verifierFactory;
	private f.a.a_2<Verifier.Real> verificationProvider;
	private f.a.a_2<VerificationLauncher> verifyProvider;
	private f.a.a_2<String> deviceProvider;
	private f.a.a_2<l.L> sessionProvider;
	private f.a.a_2<EventService> cardProvider;
	private f.a.a_2<ExecutorService> executorProvider;
	private f.a.a_2<d.n.b.s<EventPayload>> resultsProvider;

	private AppProviderFactory activityModule;
	private f.a.a_2<EventLogger.Real> cardEntryProvider;

	private CardComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		this.cacheProvider = n.a.a_2.a(ApplicationComponentFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = n.a.a_2.a(SharedPreferencesProvider.create(ApplicationProvider.create()));
		this.deviceIdProvider = n.a.a_2.a(PreferenceStringFactory.create(this.preferencesProvider));
		this.appModule = LocaleProvider.create(ApplicationProvider.create());
		// deviceIdProvider and appModule are shared by the request headers, the device info
		// collector and the event logger, so all three use the same source.
		this.ioModule = HeadersInterceptorFactory.create(this.deviceIdProvider, this.appModule);
		this.apiProvider = n.a.a_2
				.a(HttpClientProvider.create(this.cacheProvider, this.ioModule, GzipInterceptorProvider.getInstance()));
		// clockProvider is shared by both request builders and the event payload adapter.
		this.clockProvider = n.a.a_2.a(PaymentConfigProvider.getInstance());
		this.userAgentProvider = n.a.a_2.a(SecondaryStringProviderFactory.getInstance());
		this.retrofitProvider = n.a.a_2.a(
				RetrofitProvider.create(this.apiProvider, this.clockProvider, this.userAgentProvider));
		this.responseVerifierProvider = n.a.a_2.a(VerificationResponseConverterFactory.create(this.retrofitProvider));
		this.cardVerifierProvider = n.a.a_2.a(CardVerificationServiceFactory.create(this.retrofitProvider));
		this.nonceVerifierProvider = n.a.a_2.a(VerificationApiFactory.create(this.retrofitProvider));
		this.connectivityProvider = n.a.a_2
				.a(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.networkStateProvider = NetworkCheckerFactory.create(this.connectivityProvider);
		this.resourcesProvider = ResourcesProvider.create(ApplicationProvider.create());
		this.packageNameProvider = n.a.a_2
				.a(ApplicationStringProvider.create(ApplicationProvider.create()));
		this.verifierFactory = DeviceInfoCollectorFactory.create(this.packageNameProvider, this.appModule,
				ApplicationProvider.create(), this.deviceIdProvider);
		this.verificationProvider = n.a.a_2
				.a(RealVerifierFactory.create(this.responseVerifierProvider, this.cardVerifierProvider, this.nonceVerifierProvider,
						this.networkStateProvider, this.resourcesProvider, this.verifierFactory));
		this.verifyProvider = n.a.a_2.a(VerificationLauncherFactory.create());
		this.deviceProvider = n.a.a_2.a(StringProviderFactory.getInstance());
		// Event requests share the HTTP client apiProvider with verification requests but take
		// their string from StringProviderFactory instead of SecondaryStringProviderFactory.
		this.sessionProvider = n.a.a_2.a(EventRetrofitFactory.create(this.apiProvider, this.clockProvider, this.deviceProvider));
		this.cardProvider = n.a.a_2.a(EventServiceFactory.create(this.sessionProvider));
		this.executorProvider = n.a.a_2.a(EventExecutorFactory.create());
		this.resultsProvider = n.a.a_2.a(EventPayloadAdapterFactory.create(this.clockProvider));
		this.activityModule = AppProviderFactory.create(ApplicationProvider.create());
		this.cardEntryProvider = n.a.a_2.a(EventLoggerFactory.create(this.cardProvider, this.executorProvider, this.resultsProvider, this.resourcesProvider, this.activityModule, this.appModule,
				this.deviceIdProvider));
		// Raw casts are used because the two providers hold Verifier.Real and EventLogger.Real;
		// this is why initialize suppresses unchecked warnings.
		this.componentProvider = n.a.a_2
				.a(VerificationControllerFactory
						.create((f.a.a_2) verificationProvider, verifyProvider, (f.a.a_2) cardEntryProvider, resourcesProvider));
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
