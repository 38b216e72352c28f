/*
 * Holds the settings for one authentication run: endpoint, activity, session store, directory
 * server id and config, timeout in minutes, UI customization and HTTP factory. ThreeDsController
 * reads it to check the endpoint, build the SDK and launch, and AuthCallback reads it again once
 * the SDK is ready. After construction only the session, timeout and UI customization can change,
 * and the controller fills in a session when none was given.
 */
package app.net;

import android.app.Activity;

import app.threeds.ui.UiCustomization;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {
    public static final Companion companion = new Companion(null);
    private final String endpoint;
    private final Activity activity;
    /**
     * May start null; ThreeDsController creates a SessionStore the first time it needs one and
     * stores it here, so later steps of the run share that one store.
     */
    private SessionStore session;
    private String directoryServerId;
    private final DsConfig dsConfig;
    /**
     * No range check is made, so any long value, zero or negative included, reaches the challenge
     * flow as given.
     */
    private long timeoutMinutes;
    /**
     * Applied only when an SDK is built; if ThreeDsController reuses its cached SDK, a value set
     * here does not reach it.
     */
    private UiCustomization uiCustomization;
    private final HttpConnectionFactory httpFactory;
    /**
     * Wraps the same activity passed to the constructor; ThreeDsController reads the activity
     * through this reference and reports a missing activity when get returns null.
     */
    private final WeakReference<Activity> activityRef;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final SessionStore getSession() {
        return this.session;
    }

    public final DsConfig getDsConfig() {
        return this.dsConfig;
    }

    public final String getDirectoryServerId() {
        return this.directoryServerId;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final HttpConnectionFactory getHttpFactory() {
        return this.httpFactory;
    }

    public final long getTimeoutMinutes() {
        return this.timeoutMinutes;
    }

    public final UiCustomization getUiCustomization() {
        return this.uiCustomization;
    }

    public final WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public final void setSession(SessionStore sessionStore) {
        this.session = sessionStore;
    }

    /**
     * endpoint, activity and httpFactory must be non-null or the parameter check throws; the
     * remaining values may be null.
     */
    public AuthRequest(String endpoint, Activity activity, SessionStore session, String directoryServerId, DsConfig dsConfig, long timeoutMinutes, UiCustomization uiCustomization, HttpConnectionFactory httpFactory) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        Intrinsics.checkParameterIsNotNull(activity, "placeholder");
        Intrinsics.checkParameterIsNotNull(httpFactory, "httpFactory");
        this.endpoint = endpoint;
        this.activity = activity;
        this.session = session;
        this.directoryServerId = directoryServerId;
        this.dsConfig = dsConfig;
        this.timeoutMinutes = timeoutMinutes;
        this.uiCustomization = uiCustomization;
        this.httpFactory = httpFactory;
        this.activityRef = new WeakReference(activity);
    }

    /**
     * Mask bits select defaults. Bits 4, 8, 16 and 64 set session, directory server id, DS config and
     * UI customization to null. Bit 32 sets a 30-minute timeout, and bit 128 a new
     * UrlConnectionFactory. For example, mask 36 gives a null session and a 30-minute timeout.
     */
    public AuthRequest(String endpoint, Activity activity, SessionStore session, String directoryServerId, DsConfig dsConfig, long timeoutMinutes, UiCustomization uiCustomization, HttpConnectionFactory httpFactory, int mask, DefaultConstructorMarker marker) {
        this(endpoint, activity, (mask & 4) != 0 ? null : session, (mask & 8) != 0 ? null : directoryServerId, (mask & 16) != 0 ? null : dsConfig, (mask & 32) != 0 ? 30 : timeoutMinutes, (mask & 64) != 0 ? null : uiCustomization, (mask & 128) != 0 ? new UrlConnectionFactory() : httpFactory);
    }

    public final void setTimeoutMinutes(long timeoutMinutes) {
        this.timeoutMinutes = timeoutMinutes;
    }

    public final void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }
}
