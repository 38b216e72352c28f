/*
 * Supplies a CardStateHolder to the dependency graph: get() passes the stored event-logger
 * provider to the static provide, which asks it for a logger and wraps it in a new holder on each
 * call.
 */
package sqip.internal;

import dagger.internal.Factory;
import javax.inject.Provider;
import sqip.internal.event.EventLogger;

public final class CardStateHolderFactory implements Factory<CardStateHolder> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CardStateHolderFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static CardStateHolderFactory create(Provider<EventLogger> eventLoggerProvider) {
    return new CardStateHolderFactory(eventLoggerProvider);
  }

  public static CardStateHolder provide(Provider<EventLogger> eventLoggerProvider) {
    return new CardStateHolder(eventLoggerProvider.get());
  }

  @Override
  public CardStateHolder get() {
    return provide(eventLoggerProvider);
  }
}
