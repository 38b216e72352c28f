/*
 * Assembles a Retrofit by resolving the client, Moshi and base URL providers and handing them to
 * RetrofitProvider.provideRetrofit; only the base URL provider ties it to the events server.
 */
package sqip.internal.event;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import sqip.internal.RetrofitProvider;

/** Dagger factory for the events server's Retrofit: the shared client, at the events base URL. */
public final class EventRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> client;
    private final Provider<Moshi> moshi;
    private final Provider<String> baseUrl;

    EventRetrofitFactory(Provider<OkHttpClient> client, Provider<Moshi> moshi, Provider<String> baseUrl) {
        this.client = client;
        this.moshi = moshi;
        this.baseUrl = baseUrl;
    }

    public static EventRetrofitFactory create(Provider<OkHttpClient> client, Provider<Moshi> moshi,
            Provider<String> baseUrl) {
        return new EventRetrofitFactory(client, moshi, baseUrl);
    }

    @Override
    public Retrofit get() {
        // Argument order is client, Moshi, base URL, as provideRetrofit takes them; each get
        // resolves all three again.
        return RetrofitProvider.provideRetrofit(client.get(), moshi.get(), baseUrl.get());
    }
}
