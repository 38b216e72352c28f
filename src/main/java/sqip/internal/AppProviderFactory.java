package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppProviderFactory implements Factory<CardFormConfig> {
  private final Provider<Application> applicationProvider;

  public AppProviderFactory(Provider<Application> _applicationProvider) {
    this.applicationProvider = _applicationProvider;
  }

  public static AppProviderFactory create(Provider<Application> _applicationProvider) {
    return new AppProviderFactory(_applicationProvider);
  }

  /**
   * Builds a new CardFormConfig on every call. This factory caches nothing, so each injection site
   * gets its own instance.
   */
  public static CardFormConfig provideConfig(Provider<Application> applicationProvider) {
    return new CardFormConfig(applicationProvider
        .get())
    ;
  }

  @Override
  public CardFormConfig get() {
    return provideConfig(applicationProvider);
  }
}
