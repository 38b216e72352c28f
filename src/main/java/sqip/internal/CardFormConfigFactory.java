package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardFormConfigFactory implements Factory<CardFormConfig> {
  private final Provider<Application> applicationProvider;

  public CardFormConfigFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static CardFormConfigFactory create(Provider<Application> applicationProvider) {
    return new CardFormConfigFactory(applicationProvider);
  }

  /**
   * Builds a new CardFormConfig on every call. This factory caches nothing, so each injection site
   * gets its own instance.
   */
  public static CardFormConfig provideCardFormConfig(Provider<Application> applicationProvider) {
    return new CardFormConfig(applicationProvider
        .get())
    ;
  }

  @Override
  public CardFormConfig get() {
    return provideCardFormConfig(applicationProvider);
  }
}
