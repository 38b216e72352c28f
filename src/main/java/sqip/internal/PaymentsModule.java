/*
 * Static provider methods that the dependency factories call to build Android services, the HTTP
 * stack, JSON support and the device identity. The OkHttpClient wraps the PaymentsHttpCache's
 * cache plus the header and gzip interceptors, and provideRetrofit puts a Moshi converter on top
 * of such a client. The device id is created on first request and saved in the private "sqip"
 * preferences file, so later calls return the same value.
 */
package sqip.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import card.brand.payment.client.PaymentsHttpCache;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.UUID;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import sqip.internal.request.CardTokenResponse;

/** What the components' factories are provided with. */
public final class PaymentsModule {
    /**
     * Preferences key under which provideDeviceId stores the generated id.
     */
    private static final String DEVICE_ID = "device_id";

    /**
     * No instances: every member is static.
     */
    private PaymentsModule() {
    }

    public static PaymentsHttpCache provideHttpCache(Application application) {
        return new PaymentsHttpCache(application);
    }

    /** The package that installed the app; empty when unknown. */
    public static String provideInstallerPackageName(Application application) {
        String installer = application.getPackageManager().getInstallerPackageName(application.getPackageName());
        return installer != null ? installer : "";
    }

    public static Converter<ResponseBody, CardTokenResponse> provideCardTokenConverter(Retrofit retrofit) {
        // Asks the given Retrofit for its response-body converter; for a Retrofit built by
        // provideRetrofit this is the Moshi converter.
        return retrofit.responseBodyConverter(CardTokenResponse.class, new Annotation[0]);
    }

    public static OkHttpClient provideHttpClient(PaymentsHttpCache httpCache, HeadersInterceptor headersInterceptor, GzipInterceptor interceptor) {
        // OkHttp runs application interceptors in the order they are added, so the headers are set
        // before the gzip interceptor sees the request.
        return new OkHttpClient.Builder().cache(httpCache.getCache()).addInterceptor(headersInterceptor).addInterceptor(interceptor)
                .build();
    }

    public static ConnectivityManager provideConnectivityManager(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static Locale provideLocale(Application application) {
        // Takes the first entry of the configuration's locale list, the user's primary locale.
        return application.getResources().getConfiguration().getLocales().get(0);
    }

    public static Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Moshi moshi, String baseUrl) {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the string is not a valid
        // HTTP URL.
        return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }

    public static SharedPreferences provideSharedPreferences(Application application) {
        // The same file name and private mode each time, so every caller sees the same stored
        // device id.
        return application.getSharedPreferences("sqip", Context.MODE_PRIVATE);
    }

    /** This device's id: made once, then kept in the preferences. */
    public static String provideDeviceId(SharedPreferences preferences) {
        String id = preferences.getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so an immediate second read returns this id.
            preferences.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }
}
