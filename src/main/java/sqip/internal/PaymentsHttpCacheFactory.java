package sqip.internal;

import android.app.Application;
import card.brand.payment.client.PaymentsHttpCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PaymentsHttpCache. Every get() resolves the Application again and asks
 * PaymentsModule for a client.
 */
public final class PaymentsHttpCacheFactory implements Factory<PaymentsHttpCache> {
  private final Provider<Application> applicationProvider;

  public PaymentsHttpCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static PaymentsHttpCacheFactory create(Provider<Application> applicationProvider) {
    return new PaymentsHttpCacheFactory(applicationProvider);
  }

  public static PaymentsHttpCache provide(Provider<Application> applicationProvider) {
    return provideHttpCache(applicationProvider
        .get())
    ;
  }

  /**
   * Throws NullPointerException with the Dagger message when PaymentsModule returns null, so
   * PaymentsHttpCache dependents never see null.
   */
  public static PaymentsHttpCache provideHttpCache(Application application) {
    return Preconditions.checkNotNull(
        PaymentsModule.provideHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentsHttpCache get() {
    return provide(applicationProvider);
  }
}
