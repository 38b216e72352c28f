/*
 * Dependency factory for SharedPreferences: get() calls the static provide(), which takes the
 * Application from its provider and passes it to PaymentsModule, with checkNotNull guarding the
 * result.
 */
package sqip.internal;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves the Application and asks PaymentsModule again; this factory holds no
 * instance.
 */
public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public static SharedPreferencesProvider create(Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(applicationProvider);
  }

  /**
   * A null from PaymentsModule throws NullPointerException with the given message, so this never
   * returns null.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNull(PaymentsModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form usable without a factory instance, for callers that already hold an Application
   * provider.
   */
  public static SharedPreferences provide(Provider<Application> applicationProvider) {
    return provideSharedPreferences(applicationProvider.get());
  }

  @Override
  public SharedPreferences get() {
    return provide(this.applicationProvider);
  }

  public SharedPreferencesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
