/*
 * Wires the card-entry graph in the constructor, with no separate initialize step, and hands out
 * the presenter and the state holder. Providers wrapped in DoubleCheck build their object on the
 * first get and keep it for this component, so the preferences, the device id, the OkHttpClient,
 * the event Retrofit and the event logger exist once per component. The presenter and state holder
 * providers are not wrapped here, so each accessor call goes back to its factory.
 */
package sqip.internal;

import android.content.SharedPreferences;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import sqip.internal.event.EventExecutorFactory;
import sqip.internal.event.EventLogger;
import sqip.internal.event.EventLoggerFactory;
import sqip.internal.event.EventPayload;
import sqip.internal.event.EventPayloadAdapterFactory;
import sqip.internal.event.EventRetrofitFactory;
import sqip.internal.event.EventService;
import sqip.internal.event.EventServiceFactory;
import sqip.internal.request.NonceRequester;

/**
 * Builds the card-entry graph: the presenter gets the payments server's nonce requester
 * (a NonceComponentImpl of its own) and the event logger, which the state holder shares.
 */
public final class SqipComponentImpl implements SqipComponent {
    private final Provider<CardFormPresenter> presenterProvider;
    private final Provider<CardStateHolder> stateHolderProvider;

    private SqipComponentImpl() {
        // Locals must be built in dependency order, since each factory receives the providers
        // already created.
        Provider<SharedPreferences> preferencesProvider = DoubleCheck.provider(
                SharedPreferencesProvider.create(ApplicationProvider.create()));
        Provider<String> deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(preferencesProvider));
        // Not wrapped in DoubleCheck, so this component adds no caching of the Locale.
        LocaleProvider localeProvider = LocaleProvider.create(ApplicationProvider.create());
        // The single client carries the device-id and locale headers and the gzip step for every
        // event request.
        Provider<OkHttpClient> clientProvider = DoubleCheck.provider(HttpClientProvider.create(
                DoubleCheck.provider(PaymentsHttpCacheFactory.create(ApplicationProvider.create())),
                HeadersInterceptorFactory.create(deviceIdProvider, localeProvider),
                GzipInterceptorProvider.getInstance()));
        Provider<Moshi> moshiProvider = DoubleCheck.provider(MoshiFactory.getInstance());
        Provider<Retrofit> eventRetrofitProvider = DoubleCheck.provider(
                EventRetrofitFactory.create(clientProvider, moshiProvider, EventsBaseUrlFactory.getInstance()));
        Provider<EventService> eventServiceProvider = DoubleCheck.provider(
                EventServiceFactory.create(eventRetrofitProvider));
        // One single-thread executor for this component, so queued event uploads run one at a
        // time.
        Provider<ExecutorService> executorProvider = DoubleCheck.provider(EventExecutorFactory.create());
        Provider<JsonAdapter<EventPayload>> adapterProvider = DoubleCheck.provider(
                EventPayloadAdapterFactory.create(moshiProvider));
        ResourcesProvider resourcesProvider = ResourcesProvider.create(ApplicationProvider.create());
        Provider<EventLogger.Real> loggerProvider = DoubleCheck.provider(EventLoggerFactory.create(
                eventServiceProvider, executorProvider, adapterProvider, resourcesProvider,
                AppInfoFactory.create(ApplicationProvider.create()), localeProvider, deviceIdProvider));
        // Narrows the type to EventLogger while still returning the one cached Real, so presenter
        // and state holder log into the same pending list.
        Provider<EventLogger> eventLoggerProvider = loggerProvider::get;
        // Not memoized: each get builds a new NonceComponentImpl and takes its requester, so this
        // graph's client and cache are not reused for nonce requests.
        Provider<NonceRequester> nonceRequesterProvider = () -> NonceComponentImpl.builder().build().getNonceRequester();
        this.presenterProvider = CardFormPresenterFactory.create(nonceRequesterProvider, eventLoggerProvider, resourcesProvider);
        this.stateHolderProvider = CardStateHolderFactory.create(eventLoggerProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CardFormPresenter cardFormPresenter() {
        return presenterProvider.get();
    }

    @Override
    public CardStateHolder cardStateHolder() {
        return stateHolderProvider.get();
    }

    public static final class Builder {
        private Builder() {
        }

        public SqipComponent build() {
            return new SqipComponentImpl();
        }
    }
}
