/*
 * Turns the events Retrofit into an EventService implementation.
 */
package sqip.internal.event;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Dagger factory for EventService. */
public final class EventServiceFactory implements Factory<EventService> {
    private final Provider<Retrofit> retrofit;

    EventServiceFactory(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    public static EventServiceFactory create(Provider<Retrofit> retrofit) {
        return new EventServiceFactory(retrofit);
    }

    @Override
    public EventService get() {
        // Retrofit reads EventService's annotations to build a proxy, a new one per get, whose
        // POST goes to the events path relative to that Retrofit's base URL.
        return retrofit.get().create(EventService.class);
    }
}
