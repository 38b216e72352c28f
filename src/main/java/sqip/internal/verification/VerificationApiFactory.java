/*
 * Supplies VerificationApi by asking the stored provider for a Retrofit instance and letting
 * Retrofit build an implementation of the interface.
 */
package sqip.internal.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sqip.internal.verification.request.VerificationApi;

/** Dagger factory for VerificationApi. */
public final class VerificationApiFactory implements Factory<VerificationApi> {
    private final Provider<Retrofit> retrofitProvider;

    VerificationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static VerificationApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new VerificationApiFactory(retrofitProvider);
    }

    @Override
    public VerificationApi get() {
        // Each call builds a new implementation, since nothing here is cached.
        return retrofitProvider.get().create(VerificationApi.class);
    }
}
