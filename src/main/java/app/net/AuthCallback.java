/*
 * Hands SDK initialisation results on to the challenge flow. ThreeDsController builds one with the
 * parsed origin as endpoint and the path as apiName, then calls onSuccess directly if the SDK is
 * already ready, or passes it to ThreeDsSdk.initialize. On success a ChallengeFlow is built from
 * the stored values and the controller's current AuthRequest, and it starts authentication. On
 * error, a message is turned into an error object and given to the captured consumer.
 */
package app.net;

import android.app.Activity;

import app.model.Acceptor;
import app.model.validation.SdkError;
import app.net.request.ChallengeFlow;
import app.net.request.ThrowableMessageKt;
import app.threeds.ui.InitCallback;
import app.threeds.ui.ThreeDsSdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continues authentication once the SDK is initialised. Every failure goes to the session's error
 * consumer captured at launch.
 */
public final class AuthCallback implements InitCallback {
    final ThreeDsController controller;
    final String endpoint;
    final Activity activity;
    final SessionStore session;
    final ThreeDsSdk sdk;
    final String apiName;
    /**
     * Fixed at construction, so a consumer set on the session's Errors after launch does not
     * receive this callback's failures.
     */
    final Acceptor errorConsumer;

    AuthCallback(ThreeDsController threeDsController, String endpoint, Activity activity, SessionStore sessionStore, ThreeDsSdk threeDsSdk, String apiName, Acceptor acceptor) {
        this.controller = threeDsController;
        this.endpoint = endpoint;
        this.activity = activity;
        this.session = sessionStore;
        this.sdk = threeDsSdk;
        this.apiName = apiName;
        this.errorConsumer = acceptor;
    }

    @Override
    public void onError(Exception cause) {
        String normalizedMessage;
        Acceptor acceptor = this.errorConsumer;
        ChallengeFlow.Companion companion = ChallengeFlow.companion;
        // A null cause and a null normalized message both fall back to the SDK_NOT_INITIALIZED
        // status text.
        if (cause == null || (normalizedMessage = ThrowableMessageKt.normalizedMessage((Throwable) cause)) == null) {
            normalizedMessage = SdkError.SDK_NOT_INITIALIZED.toString();
            Intrinsics.checkExpressionValueIsNotNull(normalizedMessage, "StatusMsg.THREE_DSSDK_IN\u2026ZATION_FAILURE.toString()");
        }
        acceptor.accept(ChallengeFlow.Companion.errorFromMessage$default(companion, normalizedMessage, null, 2, null));
    }

    @Override
    public void onSuccess() {
        // Directory server id and timeout are read from the config at this point, so changes made
        // before initialisation finishes are used.
        ChallengeFlow flow = new ChallengeFlow(this.endpoint, this.activity, this.session, ThreeDsController.configOf(this.controller).getHttpFactory());
        flow.startAuthentication(this.sdk, this.apiName, ThreeDsController.configOf(this.controller).getDirectoryServerId(), ThreeDsController.configOf(this.controller).getTimeoutMinutes());
    }
}
