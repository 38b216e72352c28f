package sqip.internal;

import card.brand.payment.client.PaymentClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * This factory does no caching. Each get() resolves its three dependencies in declaration order
 * and builds a new OkHttpClient through PaymentsModule.
 */
public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<PaymentClient> clientProvider;
  private final Provider<HeadersInterceptor> headersInterceptorProvider;
  private final Provider<GzipInterceptor> interceptorProvider;

  public static HttpClientProvider create(
      Provider<PaymentClient> clientProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return new HttpClientProvider(clientProvider, headersInterceptorProvider, interceptorProvider);
  }

  /**
   * A null client from PaymentsModule throws NullPointerException with the given message
   * rather than reaching callers.
   */
  public static OkHttpClient provideHttpClient(
      PaymentClient client, HeadersInterceptor headersInterceptor, GzipInterceptor interceptor) {
    return (OkHttpClient)Preconditions.checkNotNull(PaymentsModule.provideHttpClient(client, headersInterceptor, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provide(
      Provider<PaymentClient> clientProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    return provideHttpClient((PaymentClient)clientProvider.get(), (HeadersInterceptor)headersInterceptorProvider.get(), (GzipInterceptor)interceptorProvider.get());
  }

  @Override
  public OkHttpClient get() {
    return provide(this.clientProvider, this.headersInterceptorProvider, this.interceptorProvider);
  }

  public HttpClientProvider(
      Provider<PaymentClient> clientProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<GzipInterceptor> interceptorProvider) {
    this.clientProvider = clientProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }
}
