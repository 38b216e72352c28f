/*
 * Supplies a Locale: each get() resolves the Application and passes it to PaymentsModule, with no
 * caching in this factory.
 */
package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LocaleProvider implements Factory<Locale> {
  private final Provider<Application> applicationProvider;

  public static LocaleProvider create(Provider<Application> applicationProvider) {
    return new LocaleProvider(applicationProvider);
  }

  /**
   * A null Locale from PaymentsModule throws NullPointerException with the given message instead
   * of being returned.
   */
  public static Locale provideLocale(Application application) {
    return Preconditions.checkNotNull(PaymentsModule.provideLocale(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Locale provide(Provider<Application> applicationProvider) {
    return provideLocale(applicationProvider.get());
  }

  @Override
  public Locale get() {
    return provide(this.applicationProvider);
  }

  public LocaleProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
