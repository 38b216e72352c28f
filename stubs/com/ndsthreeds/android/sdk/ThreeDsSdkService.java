// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the SDK service. It keeps the directory servers it is configured with, initialises on the main
// thread's next turn, and then hands out its transaction service. Its app id is its own.
package com.ndsthreeds.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ndsthreeds.android.sdk.customization.UiCustomization;
import com.ndsthreeds.android.sdk.exceptions.SdkNotInitializedException;
import com.ndsthreeds.android.sdk.exceptions.SdkRuntimeException;
import java.util.UUID;

public class ThreeDsSdkService {
    public final Context context;
    public final ConfigParameters config;
    public final String locale;
    public final UiCustomization ui;
    public final String sdkAppId = UUID.randomUUID().toString();
    private volatile boolean initialised;

    public ThreeDsSdkService(Context context, ConfigParameters config, String locale, UiCustomization ui) {
        this.context = context;
        this.config = config;
        this.locale = locale;
        this.ui = ui;
    }

    public boolean isInitialized() {
        return initialised;
    }

    public TransactionService getTransactionService() {
        if (!initialised) throw new SdkNotInitializedException();
        return new TransactionService(this);
    }

    public void initialize(InitializationCallback callback) {
        if (initialised) throw new SdkRuntimeException("SDK already initialised", "1001");
        new Handler(Looper.getMainLooper()).post(() -> {
            initialised = true;
            callback.onSuccess();
        });
    }
}
