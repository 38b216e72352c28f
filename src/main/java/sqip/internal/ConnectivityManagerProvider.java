/*
 * Dependency factory for the ConnectivityManager: get() routes through the static provide(), which
 * passes the Application to PaymentsModule, and checkNotNull rejects a null result.
 */
package sqip.internal;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves the Application and asks PaymentsModule again; nothing is cached here.
 */
public final class ConnectivityManagerProvider implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public static ConnectivityManagerProvider create(Provider<Application> applicationProvider) {
    return new ConnectivityManagerProvider(applicationProvider);
  }

  /**
   * Throws NullPointerException with the given message if PaymentsModule returns null, so callers
   * never receive null.
   */
  public static ConnectivityManager provideConnectivityManager(Application application) {
    return Preconditions.checkNotNull(PaymentsModule.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry usable without an instance; the Application is resolved only when this runs.
   */
  public static ConnectivityManager provide(Provider<Application> applicationProvider) {
    return provideConnectivityManager(applicationProvider.get());
  }

  @Override
  public ConnectivityManager get() {
    return provide(this.applicationProvider);
  }

  public ConnectivityManagerProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
