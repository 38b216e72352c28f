package sqip.internal;

import android.app.Application;
import card.brand.payment.client.PaymentClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PaymentClient. Every get() resolves the Application again and asks
 * PaymentsModule for a client.
 */
public final class PaymentClientFactory implements Factory<PaymentClient> {
  private final Provider<Application> applicationProvider;

  public PaymentClientFactory(Provider<Application> _applicationProvider) {
    this.applicationProvider = _applicationProvider;
  }

  public static PaymentClientFactory create(Provider<Application> _applicationProvider) {
    return new PaymentClientFactory(_applicationProvider);
  }

  public static PaymentClient provide(Provider<Application> applicationProvider) {
    return providePaymentClient(applicationProvider
        .get())
    ;
  }

  /**
   * Throws NullPointerException with the Dagger message when PaymentsModule returns null, so
   * PaymentClient dependents never see null.
   */
  public static PaymentClient providePaymentClient(Application application) {
    return Preconditions.checkNotNull(
        PaymentsModule.providePaymentClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentClient get() {
    return provide(applicationProvider);
  }
}
