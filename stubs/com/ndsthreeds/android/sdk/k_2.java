// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the SDK service. It keeps the directory servers it is configured with, initialises on the main
// thread's next turn, and then hands out its transaction service. Its app id is its own.
package com.ndsthreeds.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class k_2 {
    public final Context context;
    public final k.a.a.a.e_2 config;
    public final String locale;
    public final k.a.a.a.b.g_2 ui;
    public final String sdkAppId = UUID.randomUUID().toString();
    private volatile boolean initialised;

    public k_2(Context context, k.a.a.a.e_2 config, String locale, k.a.a.a.b.g_2 ui) {
        this.context = context;
        this.config = config;
        this.locale = locale;
        this.ui = ui;
    }

    public boolean b() {
        return initialised;
    }

    public k.a.a.a.j_2 a() {
        if (!initialised) throw new k.a.a.a.a.c_2();
        return new k.a.a.a.j_2(this);
    }

    public void a(l_2 callback) {
        if (initialised) throw new k.a.a.a.a.d_2("SDK already initialised", "1001");
        new Handler(Looper.getMainLooper()).post(() -> {
            initialised = true;
            callback.onSuccess();
        });
    }
}
