/*
 * Turns the payments Retrofit into a TokenService implementation.
 */
package sqip.internal.request;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Dagger factory for TokenService. */
public final class TokenServiceFactory implements Factory<TokenService> {
    private final Provider<Retrofit> retrofitProvider;

    TokenServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static TokenServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new TokenServiceFactory(retrofitProvider);
    }

    @Override
    public TokenService get() {
        // Each get resolves the Retrofit provider and makes a new proxy whose two POSTs resolve
        // against that Retrofit's base URL.
        return retrofitProvider.get().create(TokenService.class);
    }
}
