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
	private javax.inject.Provider<card.brand.payment.client.PaymentClient> cacheProvider;
	private javax.inject.Provider<SharedPreferences> preferencesProvider;
	private javax.inject.Provider<String> deviceIdProvider;

	private LocaleProvider appModule;

	private HeadersInterceptorFactory ioModule;
	private javax.inject.Provider<okhttp3.OkHttpClient> apiProvider;
	private javax.inject.Provider<com.squareup.moshi.Moshi> clockProvider;

	private javax.inject.Provider<String> userAgentProvider;
	private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
	private javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, CardTokenResponse>> factoryProvider2;
	private javax.inject.Provider<TokenService> verifierProvider;
	private javax.inject.Provider<ConnectivityManager> connectivityProvider;
	private javax.inject.Provider<String> packageNameProvider;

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
		this.cacheProvider = dagger.internal.DoubleCheck.provider(ApplicationComponentFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(ApplicationProvider.create()));
		this.deviceIdProvider = dagger.internal.DoubleCheck.provider(PreferenceStringFactory.create(this.preferencesProvider));
		this.appModule = LocaleProvider.create(ApplicationProvider.create());
		this.ioModule = HeadersInterceptorFactory.create(this.deviceIdProvider, this.appModule);
		this.apiProvider = dagger.internal.DoubleCheck.provider(HttpClientProvider.create(this.cacheProvider, this.ioModule, GzipInterceptorProvider.getInstance()));
		this.clockProvider = dagger.internal.DoubleCheck.provider(PaymentConfigProvider.getInstance());
		this.userAgentProvider = dagger.internal.DoubleCheck.provider(SecondaryStringProviderFactory.getInstance());
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(
				RetrofitProvider.create(this.apiProvider, this.clockProvider, this.userAgentProvider));
		this.factoryProvider2 = dagger.internal.DoubleCheck.provider(CardApiProvider.create(this.retrofitProvider));
		this.verifierProvider = dagger.internal.DoubleCheck.provider(TokenServiceFactory.create(this.retrofitProvider));
		this.connectivityProvider = dagger.internal.DoubleCheck.provider(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.packageNameProvider = dagger.internal.DoubleCheck.provider(ApplicationStringProvider.create(ApplicationProvider.create()));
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
