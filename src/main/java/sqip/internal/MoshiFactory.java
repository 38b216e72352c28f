package sqip.internal;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared factory serves all callers. Each get() still calls
 * provideMoshi again.
 */
public final class MoshiFactory implements Factory<Moshi> {
  private static final MoshiFactory instance = new MoshiFactory();

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNull(PaymentsModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Moshi get() {
    return provide();
  }

  public static Moshi provide() {
    return provideMoshi();
  }

  public static MoshiFactory getInstance() {
    return instance;
  }
}
