/*
 * Wraps the vendor SDK service. Builder gathers optional config parameters and UI customization
 * and builds the service; isReady reports initialisation, initialize starts it with an
 * InitCallback, and getThreeDsService hands out a transaction factory once it is ready. The
 * constructor replaces missing settings with vendor defaults. Exceptions are rethrown without
 * being declared, so callers can receive checked exceptions that the signatures do not list.
 */
package app.threeds.ui;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsSdk {
    private final com.ndsthreeds.android.sdk.ThreeDsSdkService sdk;

    public static final class Builder {
        private ConfigParameters configParameters;
        /**
         * There is no setter for this field, so build passes null and the constructor chooses en.
         */
        private String locale;
        private UiCustomization uiCustomization;

        public final Builder setConfigParameters(ConfigParameters configParameters) {
            Intrinsics.checkParameterIsNotNull(configParameters, "configParameters");
            this.configParameters = configParameters;
            return this;
        }

        public final Builder setUiCustomization(UiCustomization uiCustomization) {
            Intrinsics.checkParameterIsNotNull(uiCustomization, "uiCustomization");
            this.uiCustomization = uiCustomization;
            return this;
        }

        public final ThreeDsSdk build(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The same builder can be built more than once; each call makes a new service from the
            // fields set so far.
            return new ThreeDsSdk(context, configParameters, locale, uiCustomization, null);
        }
    }

    public final boolean isReady() {
        return this.sdk.isInitialized();
    }

    /**
     * Throws SdkNotInitializedException while the SDK is not ready. Every throwable, checked ones
     * included, is rethrown unchanged.
     */
    public final TransactionFactory getThreeDsService() {
        try {
            if (this.sdk.isInitialized()) {
                com.ndsthreeds.android.sdk.TransactionService service = this.sdk.getTransactionService();
                Intrinsics.checkExpressionValueIsNotNull(service, "ndsthreedsSDK.threeDSService");
                return new TransactionFactoryImpl(service);
            }
            throw new SdkNotInitializedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The SDK's SdkRuntimeException is rewrapped as this package's, keeping its message,
     * error code and cause. Any other throwable passes through as is.
     */
    public final void initialize(InitCallback initCallback) {
        Intrinsics.checkParameterIsNotNull(initCallback, "initCallback");
        try {
            try {
                // The adapter forwards the vendor's success or error calls to initCallback; when
                // they arrive is up to the vendor SDK.
                this.sdk.initialize(new InitCallbackAdapter(initCallback));
            } catch (com.ndsthreeds.android.sdk.exceptions.SdkRuntimeException e) {
                throw new SdkRuntimeException(e.getMessage(), e.getErrorCode(), e.getCause());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ThreeDsSdk(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization) {
        com.ndsthreeds.android.sdk.ConfigParameters sdkConfig;
        // A null ConfigParameters, or one holding no vendor config, falls back to a fresh vendor
        // ConfigParameters.
        if (configParameters == null || (sdkConfig = configParameters.getConfigParameters()) == null) {
            sdkConfig = new com.ndsthreeds.android.sdk.ConfigParameters();
        }
        if (locale == null) {
            locale = "en";
        }
        com.ndsthreeds.android.sdk.customization.UiCustomization customizationStore;
        // A null customization, or one with no store, falls back to an empty vendor
        // UiCustomization.
        if (uiCustomization == null || (customizationStore = uiCustomization.getCustomizationStore()) == null) {
            customizationStore = new com.ndsthreeds.android.sdk.customization.UiCustomization();
        }
        this.sdk = new com.ndsthreeds.android.sdk.ThreeDsSdkService(context, sdkConfig, locale, customizationStore);
    }

    public ThreeDsSdk(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization, DefaultConstructorMarker marker) {
        this(context, configParameters, locale, uiCustomization);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
