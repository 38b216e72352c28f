package sqip.internal;

import dagger.internal.Factory;
import javax.inject.Provider;
import sqip.internal.event.EventLogger;

/**
 * This factory does no caching. Each get() creates a new CardStateHolder around whatever logger
 * the provider returns.
 */
public final class CardRepositoryProvider implements Factory<CardStateHolder> {
  private final Provider<EventLogger> configProvider;

  public CardRepositoryProvider(Provider<EventLogger> configProvider) {
    this.configProvider = configProvider;
  }

  public static CardRepositoryProvider create(Provider<EventLogger> configProvider) {
    return new CardRepositoryProvider(configProvider);
  }

  public static CardStateHolder provide(Provider<EventLogger> configProvider) {
    return new CardStateHolder(configProvider.get());
  }

  @Override
  public CardStateHolder get() {
    return provide(configProvider);
  }
}
