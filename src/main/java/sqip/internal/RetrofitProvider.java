/*
 * Dependency factory for Retrofit: get() takes an OkHttpClient, a Moshi instance and a base URL
 * string from three providers and passes them to PaymentsModule, building a new Retrofit on each
 * call and holding none.
 */
package sqip.internal;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;
  private final Provider<String> baseUrlProvider;

  /**
   * Stores the providers only; nothing is resolved until get() or provide() runs.
   */
  public static RetrofitProvider create(
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitProvider(clientProvider, moshiProvider, baseUrlProvider);
  }

  /**
   * A null from PaymentsModule throws NullPointerException with the given message, so null
   * never reaches callers.
   */
  public static Retrofit provideRetrofit(
      OkHttpClient client, Moshi config, String baseUrl) {
    return Preconditions.checkNotNull(PaymentsModule.provideRetrofit(client, config, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Retrofit provide(
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    // Arguments are evaluated left to right, so the client comes first and the base URL last; a
    // provider that throws keeps the later ones from running.
    return provideRetrofit(
        clientProvider.get(),
        moshiProvider.get(),
        baseUrlProvider.get());
  }

  @Override
  public Retrofit get() {
    return provide(this.clientProvider, this.moshiProvider, this.baseUrlProvider);
  }

  public RetrofitProvider(
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }
}
