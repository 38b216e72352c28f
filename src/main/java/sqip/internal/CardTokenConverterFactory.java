/*
 * Supplies the converter that turns an HTTP response body into a CardTokenResponse: get() pulls a
 * Retrofit from its provider and hands it to PaymentsModule, building anew on each call with
 * nothing cached.
 */
package sqip.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import sqip.internal.request.CardTokenResponse;

public final class CardTokenConverterFactory implements Factory<Converter<ResponseBody, CardTokenResponse>> {
  private final Provider<Retrofit> retrofitProvider;

  public static CardTokenConverterFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardTokenConverterFactory(retrofitProvider);
  }

  /**
   * A null from PaymentsModule throws NullPointerException with the given message.
   */
  public static Converter<ResponseBody, CardTokenResponse> provideCardTokenConverter(Retrofit retrofit) {
    return Preconditions.checkNotNull(PaymentsModule.provideCardTokenConverter(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Usable without a factory instance; the Retrofit is resolved when this runs, not when the
   * factory is created.
   */
  public static Converter<ResponseBody, CardTokenResponse> provide(Provider<Retrofit> retrofitProvider) {
    return provideCardTokenConverter(retrofitProvider.get());
  }

  @Override
  public Converter<ResponseBody, CardTokenResponse> get() {
    return provide(this.retrofitProvider);
  }

  public CardTokenConverterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
