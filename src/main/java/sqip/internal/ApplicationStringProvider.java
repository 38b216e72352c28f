package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This factory does no caching. Each get() resolves the Application and recomputes the string.
 */
public final class ApplicationStringProvider implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public static ApplicationStringProvider create(Provider<Application> applicationProvider) {
    return new ApplicationStringProvider(applicationProvider);
  }

  /**
   * A null from PreferencesProvider throws NullPointerException with the given message.
   */
  public static String provideString(Application application) {
    return (String)Preconditions.checkNotNull(PreferencesProvider.provideString(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static String provide(Provider<Application> applicationProvider) {
    return provideString((Application)applicationProvider.get());
  }

  @Override
  public String get() {
    return provide(this.applicationProvider);
  }

  public ApplicationStringProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
