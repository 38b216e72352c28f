package app.threeds.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import app.model.AuthRequest;
import app.model.ResultListener;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionImpl implements Transaction {
    private final k.a.a.a.k_2 transaction;

    public TransactionImpl(k.a.a.a.k_2 transaction) {
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        this.transaction = transaction;
    }
    /**
     * Builds the request from six values read from the transaction, re-reading the source for each
     * key. A protocol error is rethrown as ProtocolErrorException, keeping its details.
     */
    @Override
    public  AuthRequest getAuthenticationRequest() {
        try {
            return AuthRequest.fromMap(MapsKt.mapOf(TuplesKt.to("deviceData", this.transaction.a().a()),
                    TuplesKt.to("messageVersion", this.transaction.a().b()),
                    TuplesKt.to("sdkAppID", this.transaction.a().c()),
                    TuplesKt.to("sdkEphemeralPublicKey", this.transaction.a().d()),
                    TuplesKt.to("sdkReferenceNumber", this.transaction.a().e()),
                    TuplesKt.to("sdkTransactionID", this.transaction.a().f())));
        } catch (k.a.a.a.a.d_2 e) {
            throw new ProtocolErrorException(e.getMessage(), e.a(), e.getCause());
        }
    }
    /**
     * Nulls are rejected before any work. The four challenge values are copied into a new
     * parameter object, and requestCode is passed through unchanged.
     */
    @Override
    public void doChallenge(Activity activity, ChallengeParameters challengeParams, ResultListener callback, int requestCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(challengeParams, "challengeParams");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        k.a.a.a.b_2 params = new k.a.a.a.b_2();
        params.b(challengeParams.getAcsRefNumber());
        params.c(challengeParams.getAcsSignedContent());
        params.d(challengeParams.getAcsTransactionID());
        params.a(challengeParams.getThreeDSServerTransactionID());
        try {
            // Each call wraps the listener in a fresh ChallengeCallbackAdapter.
            this.transaction.a(activity, params, new ChallengeCallbackAdapter(callback), requestCode);
        } catch (k.a.a.a.a.a_2 e) {
            throw new SdkRuntimeException(e.getMessage(), e.getCause());
        }
    }
    /**
     * A null progress view throws instead of being returned.
     */
    @Override
    public ProgressDialog getProgressView(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        try {
            ProgressDialog progressView = this.transaction.a(activity);

            Intrinsics.checkExpressionValueIsNotNull(progressView, "transaction.getProgressView(activity)");
            return progressView;

        } catch (k.a.a.a.a.a_2 e) {
            throw new SdkRuntimeException(e.getMessage(), e.getCause());
        }
    }
    /**
     * Passes the call straight through. No state in this wrapper changes.
     */
    @Override
    public void close() {
        this.transaction.close();
    }
}
