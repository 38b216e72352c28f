/*
 * Starts an authentication run from an AuthRequest. startAuthentication checks the endpoint and
 * the activity and sends failures to the session's error consumer. launch builds or reuses an SDK
 * with the configured directory servers and UI customization, then either proceeds at once or
 * waits for SDK initialisation through an AuthCallback. The SDK is cached in one static weak
 * reference shared by all controllers, and the session store is created lazily and saved back into
 * the config.
 */
package app.net;

import android.app.Activity;
import android.content.Context;

import app.model.Acceptor;
import app.model.validation.SdkError;
import app.net.request.ChallengeFlow;
import app.net.request.UrlParser;
import app.threeds.ui.DirectoryServer;
import app.threeds.ui.ThreeDsSdk;
import app.threeds.ui.ConfigParameters;
import app.threeds.ui.UiCustomization;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsController {
    /**
     * Volatile so the unlocked read in getOrCreateSdk sees an SDK published by another thread;
     * weak, so the SDK can be collected once nothing else holds it, after which it is rebuilt.
     */
    private static volatile WeakReference<ThreeDsSdk> sdkRef;
    public static final Companion companion = new Companion(null);
    private final AuthRequest config;

    public ThreeDsController(AuthRequest config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.config = config;
    }

    /**
     * Static accessor that AuthCallback uses to reach the config of the controller that created
     * it.
     */
    public static final AuthRequest configOf(ThreeDsController controller) {
        return controller.config;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final ThreeDsSdk buildSdk(Context context, ThreeDsSdk.Builder builder) {
            return builder.build(context);
        }

        // Reuses the cached SDK while it is still reachable, otherwise builds a new one under lock.
        private final ThreeDsSdk getOrCreateSdk(Context context, ThreeDsSdk.Builder builder) {
            // A cached SDK is returned as it is, so in that case the builder's config parameters
            // and UI customization are ignored.
            WeakReference<ThreeDsSdk> reference = sdkRef;
            ThreeDsSdk sdk;
            if (reference != null) {
                sdk = reference.get();
                if (sdk != null) {
                    return sdk;
                }
            }
            synchronized (this) {
                // Read again under the lock because another thread may have built and cached an
                // SDK since the first check; without this, two SDKs could be built.
                WeakReference<ThreeDsSdk> current = sdkRef;
                if (current == null || (sdk = current.get()) == null) {
                    sdk = ThreeDsController.companion.buildSdk(context, builder);
                    sdkRef = new WeakReference<>(sdk);
                }
            }
            Intrinsics.checkExpressionValueIsNotNull(sdk, "synchronized(this) {\n   \u2026      }\n                }");
            return sdk;
        }
    }

    /**
     * After the first call the new store is kept in the config, so startAuthentication and launch
     * get the same instance.
     */
    private final SessionStore getSessionStore() {
        SessionStore session = this.config.getSession();
        if (session == null) {
            session = new SessionStore();
            this.config.setSession(session);
        }
        return session;
    }

    /**
     * Errors go to the session's error consumer. An endpoint that is not absolute or lacks an origin
     * or path gives INVALID_ENDPOINT. A cleared activity gives PLACEHOLDER_ACTIVITY_MISSING.
     */
    public final void startAuthentication() {
        UrlParser parsedUrl = new UrlParser(this.config.getEndpoint());
        String origin = parsedUrl.getOrigin();
        String pathname = parsedUrl.getPathName();
        Acceptor errorConsumer = getSessionStore().getErrors().getConsumer();
        // All three conditions must hold; for example, an absolute endpoint whose parser yields no
        // path still reports INVALID_ENDPOINT.
        if (parsedUrl.isAbsolute() && origin != null && pathname != null) {
            Activity activity = (Activity) this.config.getActivityRef().get();
            if (activity != null) {
                launch(activity, origin, pathname);
            } else {
                ChallengeFlow.Companion companion = ChallengeFlow.companion;
                SdkError status = SdkError.PLACEHOLDER_ACTIVITY_MISSING;
                Intrinsics.checkExpressionValueIsNotNull(status, "StatusMsg.ACTIVITY_NOT_FOUND");
                errorConsumer.accept(ChallengeFlow.Companion.errorFromStatus$default(companion, status, null, 2, null));
            }
        } else {
            ChallengeFlow.Companion companion2 = ChallengeFlow.companion;
            SdkError status = SdkError.INVALID_ENDPOINT;
            Intrinsics.checkExpressionValueIsNotNull(status, "StatusMsg.INVALID_ENDPOINT");
            errorConsumer.accept(ChallengeFlow.Companion.errorFromStatus$default(companion2, status, null, 2, null));
        }
    }

    private final void launch(Activity activity, String origin, String pathname) {
        Context context = (Context) activity;
        ThreeDsSdk.Builder builder = new ThreeDsSdk.Builder();
        // Without a DsConfig the builder gets no config parameters and ThreeDsSdk falls back to a
        // default set; a DsConfig whose list is null still sets an empty ConfigParameters.
        if (this.config.getDsConfig() != null) {
            ConfigParameters configParameters = new ConfigParameters();
            List<DirectoryServer> directoryServers = this.config.getDsConfig().getDirectoryServers();
            if (directoryServers != null) {
                for (DirectoryServer ds : directoryServers) {
                    // Invalid servers are skipped without an error, and the launch goes on.
                    if (ds.isValid()) {
                        configParameters.registerDirectoryServer(ds);
                    }
                }
            }
            builder.setConfigParameters(configParameters);
        }
        UiCustomization uiCustomization = this.config.getUiCustomization();
        if (uiCustomization != null) {
            builder.setUiCustomization(uiCustomization);
        }
        ThreeDsSdk sdk = companion.getOrCreateSdk(context, builder);
        SessionStore session = getSessionStore();
        Acceptor accepter = session.getErrors().getConsumer();
        // The parsed origin becomes the callback's endpoint and the path becomes its apiName.
        AuthCallback callback = new AuthCallback(this, origin, activity, session, sdk, pathname, accepter);
        // When the SDK is already ready, onSuccess runs synchronously on this thread and no
        // initialisation callback is involved.
        if (sdk.isReady()) {
            callback.onSuccess();
        } else {
            sdk.initialize(callback);
        }
    }
}
