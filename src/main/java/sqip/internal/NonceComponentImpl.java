/*
 * Wires the token-request object graph in initialize and serves it through getNonceRequester. Most
 * providers are wrapped in DoubleCheck, so each yields one shared instance for this component's
 * lifetime. The locale provider and the headers factory are left unwrapped and produce a fresh
 * result on each use.
 */
package sqip.internal;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import sqip.internal.request.CardTokenResponse;
import sqip.internal.request.NonceRequests;
import sqip.internal.request.TokenService;
import sqip.internal.request.TokenServiceFactory;

/**
 * Holds the token-request graph. getNonceRequester assembles the requester from it on each call.
 */
public final class NonceComponentImpl implements NonceComponent {
	private javax.inject.Provider<card.brand.payment.client.PaymentsHttpCache> httpCacheProvider;
	private javax.inject.Provider<SharedPreferences> preferencesProvider;
	private javax.inject.Provider<String> deviceIdProvider;

	/**
	 * Kept unwrapped and handed to DeviceInfoCollector as a provider, so the locale is looked up
	 * again wherever it is read.
	 */
	private LocaleProvider localeProvider;

	/**
	 * Not wrapped itself, but it is consumed only by the DoubleCheck-wrapped client provider, so
	 * one interceptor is built, when the client is first needed.
	 */
	private HeadersInterceptorFactory headersInterceptorFactory;
	private javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider;
	private javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;

	private javax.inject.Provider<String> paymentsBaseUrlProvider;
	private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
	private javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, CardTokenResponse>> cardTokenConverterProvider;
	private javax.inject.Provider<TokenService> tokenServiceProvider;
	private javax.inject.Provider<ConnectivityManager> connectivityProvider;
	private javax.inject.Provider<String> installerPackageNameProvider;

	/**
	 * The constructor is private; components come only from Builder.build().
	 */
	private NonceComponentImpl(Builder builder) {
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
		// DoubleCheck.provider builds the value on the first get() under a lock, and later calls
		// return that same instance.
		this.httpCacheProvider = dagger.internal.DoubleCheck.provider(PaymentsHttpCacheFactory.create(ApplicationProvider.create()));
		this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(ApplicationProvider.create()));
		this.deviceIdProvider = dagger.internal.DoubleCheck.provider(DeviceIdFactory.create(this.preferencesProvider));
		this.localeProvider = LocaleProvider.create(ApplicationProvider.create());
		// The factory receives the wrapped device id provider, so every interceptor it creates
		// carries the same id string.
		this.headersInterceptorFactory = HeadersInterceptorFactory.create(this.deviceIdProvider, this.localeProvider);
		this.httpClientProvider = dagger.internal.DoubleCheck.provider(HttpClientProvider.create(this.httpCacheProvider, this.headersInterceptorFactory, GzipInterceptorProvider.getInstance()));
		this.moshiProvider = dagger.internal.DoubleCheck.provider(MoshiFactory.getInstance());
		this.paymentsBaseUrlProvider = dagger.internal.DoubleCheck.provider(PaymentsBaseUrlFactory.getInstance());
		// Retrofit combines the shared client, Moshi and the payments base URL, each of which is a
		// single instance per component.
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(
				RetrofitProvider.create(this.httpClientProvider, this.moshiProvider, this.paymentsBaseUrlProvider));
		// The card token converter and the token service are built from the one shared Retrofit
		// instance.
		this.cardTokenConverterProvider = dagger.internal.DoubleCheck.provider(CardTokenConverterFactory.create(this.retrofitProvider));
		this.tokenServiceProvider = dagger.internal.DoubleCheck.provider(TokenServiceFactory.create(this.retrofitProvider));
		this.connectivityProvider = dagger.internal.DoubleCheck.provider(ConnectivityManagerProvider.create(ApplicationProvider.create()));
		this.installerPackageNameProvider = dagger.internal.DoubleCheck.provider(InstallerPackageNameFactory.create(ApplicationProvider.create()));
	}

	@Override
	public NonceRequests.Requester getNonceRequester() {
		// Each call creates a new NetworkChecker and DeviceInfoCollector and looks up resources
		// again; the remaining arguments come from provider fields.
		return new NonceRequests.Requester(cardTokenConverterProvider.get(), tokenServiceProvider.get(), createNetworkChecker(),
				createResources(), createDeviceInfoCollector());
	}

	private DeviceInfoCollector createDeviceInfoCollector() {
		return new DeviceInfoCollector(this.installerPackageNameProvider.get(), this.localeProvider,
				ApplicationProvider.requireApplication(), this.deviceIdProvider.get());
	}

	private NetworkChecker createNetworkChecker() {
		// The ConnectivityManager is shared, while the NetworkChecker wrapping it is new on each
		// request.
		return new NetworkChecker(this.connectivityProvider.get());
	}

	private Resources createResources() {
		return ResourcesProvider.requireResources(ApplicationProvider.requireApplication());
	}

	/**
	 * The builder holds no state. Each build() call gives a separate component with its own
	 * DoubleCheck instances, so nothing is shared between two built components.
	 */
	public static final class Builder {
		private Builder() {
		}

		public NonceComponent build() {
			return new NonceComponentImpl(this);
		}
	}
}
