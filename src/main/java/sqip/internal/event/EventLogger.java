/*
 * log turns each event into a JSON object at once, stamped with the current time, device id,
 * locale and app info, and keeps it in a pending list. flush joins the pending objects into one
 * JSON array, empties the list and posts the array on the executor. Both methods synchronize on
 * the logger, so logs from several threads cannot interleave with a flush.
 */
package sqip.internal.event;

import android.content.res.Resources;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import sqip.internal.AppInfo;
import sqip.internal.IsoDateFormatHolder;

/** Collects card-entry events and sends them to the events server on flush. */
public interface EventLogger {
    void log(Event event);

    void flush();

    final class Real implements EventLogger {
        private static final IsoDateFormatHolder ISO_DATE = new IsoDateFormatHolder();

        private final Provider<EventService> service;
        private final ExecutorService executor;
        private final JsonAdapter<EventPayload> adapter;
        private final Resources resources;
        private final AppInfo appInfo;
        private final Provider<Locale> locale;
        private final String deviceId;
        /**
         * Already-serialized JSON objects, guarded by this logger's lock.
         */
        private final List<String> pending = new ArrayList<>();

        public Real(Provider<EventService> service, ExecutorService executor, JsonAdapter<EventPayload> adapter,
                Resources resources, AppInfo appInfo, Provider<Locale> locale, String deviceId) {
            this.service = service;
            this.executor = executor;
            this.adapter = adapter;
            this.resources = resources;
            this.appInfo = appInfo;
            this.locale = locale;
            this.deviceId = deviceId;
        }

        @Override
        public synchronized void log(Event event) {
            // Only validation errors carry a field name; every other event sends null.
            String field = event instanceof Event.CardEntry.ValidationError
                    ? ((Event.CardEntry.ValidationError) event).getField() : null;
            // Time and locale are taken when the event is logged, not when it is sent.
            pending.add(adapter.toJson(new EventPayload(event.getName(), field, ISO_DATE.get().format(new Date()),
                    deviceId, locale.get().toString(), appInfo.getPackageName(), appInfo.getVersionName())));
        }

        @Override
        public synchronized void flush() {
            // Nothing pending means no request is made.
            if (pending.isEmpty()) {
                return;
            }
            // Example: pending {a} and {b} become the body [{a},{b}].
            final String body = "[" + String.join(",", pending) + "]";
            // Cleared before the send, so a failed upload is not queued again.
            pending.clear();
            executor.execute(() -> {
                try {
                    // Runs on the executor thread, so flush returns without waiting; the service
                    // is resolved only here.
                    service.get().send(RequestBody.create(body, MediaType.get("application/json"))).execute();
                } catch (IOException e) {
                    // The events are dropped: they are only analytics.
                }
            });
        }
    }
}
