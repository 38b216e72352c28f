package sqip.internal;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import sqip.internal.request.CardTokenResponse;
import sqip.internal.request.ComponentRegistry;
import sqip.internal.request.TokenService;
import sqip.internal.request.TokenServiceFactory;

/**
 * Holds the token-request graph. getFactory assembles the factory from it on each call.
 */
public final class ViewComponentImpl implements GooglePayComponent {
	private f.a.a_2<d.n.a.a.c_2> cacheProvider;
	private f.a.a_2<SharedPreferences> preferencesProvider;
	private f.a.a_2<String> deviceIdProvider;

	private LocaleProvider appModule;

	private HeadersInterceptorFactory ioModule;
	private f.a.a_2<i.F> apiProvider;
	private f.a.a_2<d.n.b.J> clockProvider;

	private f.a.a_2<String> userAgentProvider;
	private f.a.a_2<l.L> retrofitProvider;
	private f.a.a_2<l.j_2<i.P, CardTokenResponse>> factoryProvider2;
	private f.a.a_2<TokenService> verifierProvider;
	private f.a.a_2<ConnectivityManager> connectivityProvider;
	private f.a.a_2<String> packageNameProvider;

	private ViewComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Same order rule as the other component: a field passed on before its assignment would be
	 * null. The builder is not read.
	 */
	private void initialize(final Builder builder) {
		this.cacheProvider = n.a.a_2.a(ApplicationComponentFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = n.a.a_2.a(SharedPreferencesProvider.create(ApplicationProvider.create()));
		this.deviceIdProvider = n.a.a_2.a(PreferenceStringFactory.create(this.preferencesProvider));
		this.appModule = LocaleProvider.create(ApplicationProvider.create());
		this.ioModule = HeadersInterceptorFactory.create(this.deviceIdProvider, this.appModule);
		this.apiProvider = n.a.a_2
				.a(HttpClientProvider.create(this.cacheProvider, this.ioModule, GzipInterceptorProvider.getInstance()));
		this.clockProvider = n.a.a_2.a(PaymentConfigProvider.getInstance());
		this.userAgentProvider = n.a.a_2.a(SecondaryStringProviderFactory.getInstance());
		this.retrofitProvider = n.a.a_2.a(
				RetrofitProvider.create(this.apiProvider, this.clockProvider, this.userAgentProvider));
		this.factoryProvider2 = n.a.a_2.a(CardApiProvider.create(this.retrofitProvider));
		this.verifierProvider = n.a.a_2.a(TokenServiceFactory.create(this.retrofitProvider));
		this.connectivityProvider = n.a.a_2
				.a(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.packageNameProvider = n.a.a_2
				.a(ApplicationStringProvider.create(ApplicationProvider.create()));
	}

	@Override
	public ComponentRegistry.Factory getFactory() {
		// Each call creates a new NetworkChecker and DeviceInfoCollector and looks up resources
		// again; the remaining arguments come from provider fields.
		return new ComponentRegistry.Factory(factoryProvider2.get(), verifierProvider.get(), createNetworkInfo(),
				createResources(), createDeviceInfoCollector());
	}

	private DeviceInfoCollector createDeviceInfoCollector() {
		return new DeviceInfoCollector(this.packageNameProvider.get(), this.appModule,
				ApplicationProvider.requireApplication(), this.deviceIdProvider.get());
	}

	private NetworkChecker createNetworkInfo() {
		return new NetworkChecker(this.connectivityProvider.get());
	}

	private Resources createResources() {
		return ResourcesProvider.requireResources(ApplicationProvider.requireApplication());
	}

	public static final class Builder {
		private Builder() {
		}

		public GooglePayComponent build() {
			return new ViewComponentImpl(this);
		}
	}
}
