/*
 * Adapts an SDK transaction to this package's Transaction interface. Each method forwards to the
 * wrapped SDK transaction and translates inputs and outputs. The request parameters become an
 * AuthRequest, this package's ChallengeParameters are copied into the SDK's, the ResultListener is
 * wrapped in a ChallengeCallbackAdapter, and SDK exceptions are rethrown as this package's types.
 * The one wrapped transaction is shared by all calls, and close forwards to it.
 */
package app.threeds.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import app.model.AuthRequest;
import app.model.ResultListener;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionImpl implements Transaction {
    private final com.ndsthreeds.android.sdk.Transaction transaction;

    public TransactionImpl(com.ndsthreeds.android.sdk.Transaction transaction) {
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        this.transaction = transaction;
    }
    /**
     * Builds the request from six values read from the transaction, re-reading the source for each
     * key. The SDK's SdkRuntimeException is rethrown as this package's, keeping its error code.
     */
    @Override
    public  AuthRequest getAuthenticationRequest() {
        try {
            // The six keys are the names AuthRequest.fromMap receives. If a read throws partway,
            // no request is built and the SDK exception is translated below.
            return AuthRequest.fromMap(MapsKt.mapOf(TuplesKt.to("deviceData", this.transaction.getAuthenticationRequestParameters().getDeviceData()),
                    TuplesKt.to("messageVersion", this.transaction.getAuthenticationRequestParameters().getMessageVersion()),
                    TuplesKt.to("sdkAppID", this.transaction.getAuthenticationRequestParameters().getSdkAppId()),
                    TuplesKt.to("sdkEphemeralPublicKey", this.transaction.getAuthenticationRequestParameters().getSdkEphemeralPublicKey()),
                    TuplesKt.to("sdkReferenceNumber", this.transaction.getAuthenticationRequestParameters().getSdkReferenceNumber()),
                    TuplesKt.to("sdkTransactionID", this.transaction.getAuthenticationRequestParameters().getSdkTransactionId())));
        } catch (com.ndsthreeds.android.sdk.exceptions.SdkRuntimeException e) {
            throw new SdkRuntimeException(e.getMessage(), e.getErrorCode(), e.getCause());
        }
    }
    /**
     * Nulls are rejected before any work. The four challenge values are copied into a new
     * parameter object, and timeoutMinutes is passed through unchanged.
     */
    @Override
    public void doChallenge(Activity activity, ChallengeParameters challengeParams, ResultListener callback, int timeoutMinutes) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(challengeParams, "challengeParams");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The SDK parameter object is built fresh on each call, so later changes to
        // challengeParams do not reach a challenge already started.
        com.ndsthreeds.android.sdk.ChallengeParameters params = new com.ndsthreeds.android.sdk.ChallengeParameters();
        params.setAcsRefNumber(challengeParams.getAcsRefNumber());
        params.setAcsSignedContent(challengeParams.getAcsSignedContent());
        params.setAcsTransactionId(challengeParams.getAcsTransactionID());
        params.setThreeDsServerTransactionId(challengeParams.getThreeDSServerTransactionID());
        try {
            // Status events from the SDK reach the caller's listener through the adapter. Only
            // InvalidInputException is translated here, and other exceptions pass through.
            this.transaction.doChallenge(activity, params, new ChallengeCallbackAdapter(callback), timeoutMinutes);
        } catch (com.ndsthreeds.android.sdk.exceptions.InvalidInputException e) {
            throw new InvalidInputException(e.getMessage(), e.getCause());
        }
    }
    @Override
    public ProgressDialog getProgressView(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        try {
            ProgressDialog progressView = this.transaction.getProgressView(activity);

            // A null progress dialog from the SDK fails fast here rather than at the caller.
            Intrinsics.checkExpressionValueIsNotNull(progressView, "transaction.getProgressView(activity)");
            return progressView;

        } catch (com.ndsthreeds.android.sdk.exceptions.InvalidInputException e) {
            throw new InvalidInputException(e.getMessage(), e.getCause());
        }
    }
    @Override
    public void close() {
        // Delegates with no translation, so an SDK exception from close reaches the caller as is.
        this.transaction.close();
    }
}
