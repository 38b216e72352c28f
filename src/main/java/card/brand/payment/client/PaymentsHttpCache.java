package card.brand.payment.client;

import android.app.Application;
import java.io.File;
import okhttp3.Cache;

/** The HTTP cache of the payments client, kept in the application's cache directory. */
public final class PaymentsHttpCache {
    private final Cache cache;

    public PaymentsHttpCache(Application application) {
        this.cache = new Cache(new File(application.getCacheDir(), "sqip-http"), 1024 * 1024);
    }

    public Cache getCache() {
        return cache;
    }
}
