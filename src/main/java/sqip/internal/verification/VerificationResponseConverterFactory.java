/*
 * Asks the provided Retrofit for its converter from a raw response body to VerificationResponse,
 * which Verifier.Real uses on error bodies.
 */
package sqip.internal.verification;

import dagger.internal.Factory;
import java.lang.annotation.Annotation;
import javax.inject.Provider;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Dagger factory for the converter that reads a verification's error body. */
public final class VerificationResponseConverterFactory implements Factory<Converter<ResponseBody, VerificationResponse>> {
    private final Provider<Retrofit> retrofitProvider;

    VerificationResponseConverterFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static VerificationResponseConverterFactory create(Provider<Retrofit> retrofitProvider) {
        return new VerificationResponseConverterFactory(retrofitProvider);
    }

    @Override
    public Converter<ResponseBody, VerificationResponse> get() {
        // No annotations are passed, so Retrofit picks the first registered converter factory able
        // to handle the type; if none can, the call throws IllegalArgumentException.
        return retrofitProvider.get().responseBodyConverter(VerificationResponse.class, new Annotation[0]);
    }
}
