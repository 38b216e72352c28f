/*
 * Supplies a CardFormPresenter to the dependency graph from three providers: a nonce requester, an
 * event logger and Android resources. An instance keeps the providers passed to create or the
 * constructor. Its get() hands them to the static provide, which asks each provider once and
 * passes the results to the presenter's constructor, so every get() yields a new presenter.
 */
package sqip.internal;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import sqip.internal.event.EventLogger;
import sqip.internal.request.NonceRequester;

public final class CardFormPresenterFactory implements Factory<CardFormPresenter> {
  private final Provider<NonceRequester> nonceRequesterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Resources> resourcesProvider;

  public CardFormPresenterFactory(
      Provider<NonceRequester> nonceRequesterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Resources> resourcesProvider) {
    this.nonceRequesterProvider = nonceRequesterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static CardFormPresenterFactory create(
      Provider<NonceRequester> nonceRequesterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Resources> resourcesProvider) {
    return new CardFormPresenterFactory(nonceRequesterProvider, eventLoggerProvider, resourcesProvider);
  }

  public static CardFormPresenter provide(
      Provider<NonceRequester> nonceRequesterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Resources> resourcesProvider) {
    // Java evaluates the arguments left to right, so if a provider throws, the later providers are
    // not asked and no presenter is built.
    return new CardFormPresenter(
        nonceRequesterProvider.get(), eventLoggerProvider.get(), resourcesProvider.get());
  }

  @Override
  public CardFormPresenter get() {
    return provide(nonceRequesterProvider, eventLoggerProvider, resourcesProvider);
  }
}
