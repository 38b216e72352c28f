/*
 * Each outgoing request is copied through newBuilder, the copy gets two headers, and the copy is
 * passed down the OkHttp chain.
 */
package sqip.internal;

import java.io.IOException;
import java.util.Locale;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the device id and the locale to every request. */
public final class HeadersInterceptor implements Interceptor {
    private final String deviceId;
    private final Locale locale;

    public HeadersInterceptor(String deviceId, Locale locale) {
        this.deviceId = deviceId;
        this.locale = locale;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any existing value of the same name. toLanguageTag gives a BCP 47 tag,
        // such as en-US for Locale.US.
        return chain.proceed(chain.request().newBuilder()
                .header("X-Device-Id", deviceId)
                .header("Accept-Language", locale.toLanguageTag())
                .build());
    }
}
