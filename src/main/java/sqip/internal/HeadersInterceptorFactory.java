/*
 * Creates a new HeadersInterceptor on every get(), reading the device id and the locale from their
 * providers at that moment.
 */
package sqip.internal;

import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;

/** Dagger factory for HeadersInterceptor. */
public final class HeadersInterceptorFactory implements Factory<HeadersInterceptor> {
    private final Provider<String> deviceIdProvider;
    private final Provider<Locale> localeProvider;

    public HeadersInterceptorFactory(Provider<String> deviceIdProvider, Provider<Locale> localeProvider) {
        this.deviceIdProvider = deviceIdProvider;
        this.localeProvider = localeProvider;
    }

    public static HeadersInterceptorFactory create(Provider<String> deviceIdProvider, Provider<Locale> localeProvider) {
        return new HeadersInterceptorFactory(deviceIdProvider, localeProvider);
    }

    @Override
    public HeadersInterceptor get() {
        // Any caching comes from the providers passed in. In NonceComponentImpl the device id
        // provider is DoubleCheck-wrapped, but the locale provider is not.
        return new HeadersInterceptor(deviceIdProvider.get(), localeProvider.get());
    }
}
