/*
 * Supplies the installer package name as a String: get() resolves the Application from its
 * provider at call time and asks PaymentsModule for the name again on each call.
 */
package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InstallerPackageNameFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public static InstallerPackageNameFactory create(Provider<Application> applicationProvider) {
    return new InstallerPackageNameFactory(applicationProvider);
  }

  /**
   * A null from PaymentsModule throws NullPointerException with the given message.
   */
  public static String provideInstallerPackageName(Application application) {
    return Preconditions.checkNotNull(PaymentsModule.provideInstallerPackageName(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that works without a factory instance; the provider is consulted once per call.
   */
  public static String provide(Provider<Application> applicationProvider) {
    return provideInstallerPackageName(applicationProvider.get());
  }

  @Override
  public String get() {
    return provide(this.applicationProvider);
  }

  public InstallerPackageNameFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
