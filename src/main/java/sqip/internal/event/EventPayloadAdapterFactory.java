/*
 * Supplies the adapter that serialises EventPayload, asking the provided Moshi instance each time
 * get is called.
 */
package sqip.internal.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for the JSON adapter of EventPayload. */
public final class EventPayloadAdapterFactory implements Factory<JsonAdapter<EventPayload>> {
    private final Provider<Moshi> moshi;

    EventPayloadAdapterFactory(Provider<Moshi> moshi) {
        this.moshi = moshi;
    }

    public static EventPayloadAdapterFactory create(Provider<Moshi> moshi) {
        return new EventPayloadAdapterFactory(moshi);
    }

    @Override
    public JsonAdapter<EventPayload> get() {
        // Moshi builds a reflective adapter from EventPayload's fields, as the class carries no
        // annotations of its own.
        return moshi.get().adapter(EventPayload.class);
    }
}
