package app.threeds.ui;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builder has no locale setter, so an SDK built through it always uses the "en" default.
 */
public final class ThreeDsSdk {
    private final com.ndsthreeds.android.sdk.k_2 sdk;

    public static final class Builder {
        private ThreeDsService configParameters;
        private String locale;
        private UiCustomization uiCustomization;

        public final Builder setConfigParameters(ThreeDsService configParameters) {
            Intrinsics.checkParameterIsNotNull(configParameters, "configParameters");
            Builder builder = this;
            builder.configParameters = configParameters;
            return this;
        }

        public final Builder setUiCustomization(UiCustomization uiCustomization) {
            Intrinsics.checkParameterIsNotNull(uiCustomization, "uiCustomization");
            Builder builder = this;
            builder.uiCustomization = uiCustomization;
            return this;
        }

        public final ThreeDsSdk build(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new ThreeDsSdk(context, configParameters, locale, uiCustomization, null);
        }
    }

    public final boolean isReady() {
        return this.sdk.b();
    }

    /**
     * Throws SdkCancelledException while the SDK is not ready. Every throwable, checked ones
     * included, is rethrown unchanged.
     */
    public final TransactionFactory getThreeDsService() {
        try {
            if (this.sdk.b()) {
                k.a.a.a.j_2 service = this.sdk.a();
                Intrinsics.checkExpressionValueIsNotNull(service, "ndsthreedsSDK.threeDSService");
                return new TransactionFactoryImpl(service);
            }
            throw new SdkCancelledException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A k.a.a.a.a.d_2 from the SDK is rewrapped as ProtocolErrorException, keeping its message,
     * e.a() and cause. Any other throwable passes through as is.
     */
    public final void initialize(InitCallback initCallback) {
        Intrinsics.checkParameterIsNotNull(initCallback, "initCallback");
        try {
            try {
                this.sdk.a(new InitCallbackAdapter(initCallback));
            } catch (k.a.a.a.a.d_2 e) {
                throw new ProtocolErrorException(e.getMessage(), e.a(), e.getCause());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each null argument falls back to a default: an empty SDK config, the "en" locale, or a fresh
     * customization store.
     */
    private ThreeDsSdk(Context context, ThreeDsService configParameters, String locale, UiCustomization uiCustomization) {
        k.a.a.a.e_2 sdkConfig;
        if (configParameters == null || (sdkConfig = configParameters.getService()) == null) {
            sdkConfig = new k.a.a.a.e_2();
        }
        if (locale == null) {
            locale = "en";
        }
        k.a.a.a.b.g_2 customizationStore;
        if (uiCustomization == null || (customizationStore = uiCustomization.getCustomizationStore()) == null) {
            customizationStore = new k.a.a.a.b.g_2();
        }
        this.sdk = new com.ndsthreeds.android.sdk.k_2(context, sdkConfig, locale, customizationStore);
    }

    /**
     * The marker only makes this signature distinct and is ignored.
     */
    public ThreeDsSdk(Context context, ThreeDsService threeDsService, String locale, UiCustomization uiCustomization, DefaultConstructorMarker marker) {
        this(context, threeDsService, locale, uiCustomization);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
