/*
 * Dependency factory for the OkHttpClient: it gets a PaymentsHttpCache, a HeadersInterceptor and a
 * GzipInterceptor from its providers and hands all three to PaymentsModule, then null-checks the
 * result. The static create and provide methods let callers use it with or without an instance.
 */
package sqip.internal;

import card.brand.payment.client.PaymentsHttpCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * This factory does no caching. Each get() resolves its three dependencies in declaration order
 * and builds a new OkHttpClient through PaymentsModule.
 */
public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<PaymentsHttpCache> httpCacheProvider;
  private final Provider<HeadersInterceptor> headersInterceptorProvider;
  private final Provider<GzipInterceptor> interceptorProvider;

  /**
   * Only stores the providers; none is called until get() or provide() runs.
   */
  public static HttpClientProvider create(
      Provider<PaymentsHttpCache> httpCacheProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return new HttpClientProvider(httpCacheProvider, headersInterceptorProvider, interceptorProvider);
  }

  /**
   * A null client from PaymentsModule throws NullPointerException with the given message
   * rather than reaching callers.
   */
  public static OkHttpClient provideHttpClient(
      PaymentsHttpCache httpCache, HeadersInterceptor headersInterceptor, GzipInterceptor interceptor) {
    return Preconditions.checkNotNull(PaymentsModule.provideHttpClient(httpCache, headersInterceptor, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates the three get() calls left to right before the module call, so if one provider
   * throws, the later ones are skipped and no client is built.
   */
  public static OkHttpClient provide(
      Provider<PaymentsHttpCache> httpCacheProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return provideHttpClient(httpCacheProvider.get(), headersInterceptorProvider.get(), interceptorProvider.get());
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the static provide with the stored providers, so the instance and static paths
    // build the client the same way.
    return provide(this.httpCacheProvider, this.headersInterceptorProvider, this.interceptorProvider);
  }

  public HttpClientProvider(
      Provider<PaymentsHttpCache> httpCacheProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    this.httpCacheProvider = httpCacheProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }
}
