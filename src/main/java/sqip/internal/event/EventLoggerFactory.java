/*
 * Builds the production EventLogger from seven providers. The constructor and create only store
 * them; nothing is resolved until get runs, which then resolves five of them for a new
 * EventLogger.Real on each call, while the locale provider, like the service, is passed on
 * unresolved.
 */
package sqip.internal.event;

import android.content.res.Resources;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;
import sqip.internal.AppInfo;

/** Dagger factory for EventLogger.Real; the service is handed on as its provider, used on flush. */
public final class EventLoggerFactory implements Factory<EventLogger.Real> {
    private final Provider<EventService> service;
    private final Provider<ExecutorService> executor;
    private final Provider<JsonAdapter<EventPayload>> adapter;
    private final Provider<Resources> resources;
    private final Provider<AppInfo> appInfo;
    /**
     * Passed on as a provider, not a Locale, so the logger receives the provider itself rather
     * than a value fixed when get ran.
     */
    private final Provider<Locale> locale;
    private final Provider<String> deviceId;

    EventLoggerFactory(Provider<EventService> service, Provider<ExecutorService> executor,
            Provider<JsonAdapter<EventPayload>> adapter, Provider<Resources> resources,
            Provider<AppInfo> appInfo, Provider<Locale> locale, Provider<String> deviceId) {
        this.service = service;
        this.executor = executor;
        this.adapter = adapter;
        this.resources = resources;
        this.appInfo = appInfo;
        this.locale = locale;
        this.deviceId = deviceId;
    }

    public static EventLoggerFactory create(Provider<EventService> service, Provider<ExecutorService> executor,
            Provider<JsonAdapter<EventPayload>> adapter, Provider<Resources> resources,
            Provider<AppInfo> appInfo, Provider<Locale> locale, Provider<String> deviceId) {
        return new EventLoggerFactory(service, executor, adapter, resources, appInfo, locale, deviceId);
    }

    @Override
    public EventLogger.Real get() {
        // Argument order must match the EventLogger.Real constructor; each call makes a new
        // logger.
        return new EventLogger.Real(service, executor.get(), adapter.get(), resources.get(), appInfo.get(), locale,
                deviceId.get());
    }
}
