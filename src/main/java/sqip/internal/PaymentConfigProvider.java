package sqip.internal;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared factory serves all callers. Each get() still calls
 * provideConfig again.
 */
public final class PaymentConfigProvider implements Factory<Moshi> {
  private static final PaymentConfigProvider instance = new PaymentConfigProvider();

  public static Moshi provideConfig() {
    return (Moshi)Preconditions.checkNotNull(PreferencesProvider.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Moshi get() {
    return provide();
  }

  public static Moshi provide() {
    return provideConfig();
  }

  public static PaymentConfigProvider getInstance() {
    return instance;
  }
}
