package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInfoFactory implements Factory<AppInfo> {
  private final Provider<Application> applicationProvider;

  public AppInfoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppInfoFactory create(Provider<Application> applicationProvider) {
    return new AppInfoFactory(applicationProvider);
  }

  /**
   * Builds a new AppInfo on every call. This factory caches nothing, so each injection site
   * gets its own instance.
   */
  public static AppInfo provideAppInfo(Provider<Application> applicationProvider) {
    return new AppInfo(applicationProvider
        .get())
    ;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(applicationProvider);
  }
}
