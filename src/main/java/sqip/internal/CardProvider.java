package sqip.internal;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import sqip.internal.event.EventLogger;
import sqip.internal.request.PaymentComponent;

/**
 * Dagger factory for CardFormPresenter. It holds no instance, so every get() builds a new
 * presenter. Any scoping must come from the component that owns this factory.
 */
public final class CardProvider implements Factory<CardFormPresenter> {
  private final Provider<PaymentComponent> componentProvider;

  private final Provider<EventLogger> configProvider;

  private final Provider<Resources> resourcesProvider;

  public CardProvider(
      Provider<PaymentComponent> componentProvider,
      Provider<EventLogger> configProvider,
      Provider<Resources> resourcesProvider) {
    this.componentProvider = componentProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static CardProvider create(
      Provider<PaymentComponent> componentProvider,
      Provider<EventLogger> configProvider,
      Provider<Resources> resourcesProvider) {
    return new CardProvider(componentProvider, configProvider, resourcesProvider);
  }

  /**
   * Pulls each dependency fresh from its provider, in constructor order.
   */
  public static CardFormPresenter provide(
      Provider<PaymentComponent> componentProvider,
      Provider<EventLogger> configProvider,
      Provider<Resources> resourcesProvider) {
    return new CardFormPresenter(
        componentProvider.get(), configProvider.get(), resourcesProvider.get());
  }

  @Override
  public CardFormPresenter get() {
    return provide(componentProvider, configProvider, resourcesProvider);
  }
}
