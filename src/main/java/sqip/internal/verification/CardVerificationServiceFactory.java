/*
 * Supplies CardVerificationService by letting the resolved Retrofit build an implementation from
 * the interface's annotations.
 */
package sqip.internal.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sqip.internal.verification.service.CardVerificationService;

/** Dagger factory for CardVerificationService. */
public final class CardVerificationServiceFactory implements Factory<CardVerificationService> {
    private final Provider<Retrofit> retrofitProvider;

    CardVerificationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CardVerificationServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CardVerificationServiceFactory(retrofitProvider);
    }

    @Override
    public CardVerificationService get() {
        // Retrofit.create returns a new proxy per call; which server it targets depends only on
        // the Retrofit the provider yields.
        return retrofitProvider.get().create(CardVerificationService.class);
    }
}
