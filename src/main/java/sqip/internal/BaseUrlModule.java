package sqip.internal;

import java.util.Locale;

/**
 * The servers' base URLs for the environment of the application id (EndpointResolver). They are
 * settings: the system properties sqip.payments.ENVIRONMENT and sqip.events.ENVIRONMENT, e.g.
 * sqip.payments.sandbox.
 */
public final class BaseUrlModule {
    private BaseUrlModule() {
    }

    /** The events server's base URL. */
    public static String provideEventsBaseUrl() {
        return System.getProperty("sqip.events." + environment());
    }

    /** The payments server's base URL. */
    public static String providePaymentsBaseUrl() {
        return System.getProperty("sqip.payments." + environment());
    }

    private static String environment() {
        return EndpointResolver.INSTANCE.resolveEndpoint().name().toLowerCase(Locale.US);
    }
}
