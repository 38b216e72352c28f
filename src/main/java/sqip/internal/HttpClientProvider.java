package sqip.internal;

import d.n.a.a.c_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * This factory does no caching. Each get() resolves its three dependencies in declaration order
 * and builds a new OkHttpClient through PreferencesProvider.
 */
public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<c_2> clientProvider;
  private final Provider<HttpConfig> configProvider;
  private final Provider<GzipInterceptor> interceptorProvider;

  public static HttpClientProvider create(
      Provider<c_2> clientProvider,
      Provider<HttpConfig> configProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return new HttpClientProvider(clientProvider, configProvider, interceptorProvider);
  }

  /**
   * A null client from PreferencesProvider throws NullPointerException with the given message
   * rather than reaching callers.
   */
  public static OkHttpClient provideHttpClient(
      c_2 client, HttpConfig config, GzipInterceptor interceptor) {
    return (OkHttpClient)Preconditions.checkNotNull(PreferencesProvider.provideHttpClient(client, config, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provide(
      Provider<c_2> clientProvider,
      Provider<HttpConfig> configProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return provideHttpClient((c_2)clientProvider.get(), (HttpConfig)configProvider.get(), (GzipInterceptor)interceptorProvider.get());
  }

  @Override
  public OkHttpClient get() {
    return provide(this.clientProvider, this.configProvider, this.interceptorProvider);
  }

  public HttpClientProvider(
      Provider<c_2> clientProvider,
      Provider<HttpConfig> configProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }
}
