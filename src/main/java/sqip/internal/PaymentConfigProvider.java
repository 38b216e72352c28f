package sqip.internal;

import d.n.b.J;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared factory serves all callers. Each get() still calls
 * provideConfig again.
 */
public final class PaymentConfigProvider implements Factory<J> {
  private static final PaymentConfigProvider instance = new PaymentConfigProvider();

  public static J provideConfig() {
    return (J)Preconditions.checkNotNull(PreferencesProvider.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public J get() {
    return provide();
  }

  public static J provide() {
    return provideConfig();
  }

  public static PaymentConfigProvider getInstance() {
    return instance;
  }
}
