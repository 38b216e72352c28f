/*
 * Receives challenge status events from the SDK and forwards each one to a ResultListener, one
 * listener method per event. Cancel and timeout carry no data. The error and completion events are
 * flattened into string-keyed maps and turned into app model objects through their fromMap
 * factories before the listener sees them.
 */
package app.threeds.ui;

import app.model.ErrorDetails;
import app.model.ResultListener;
import app.model.TransactionData;
import app.model.ProtocolError;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeCallbackAdapter implements com.ndsthreeds.android.sdk.ChallengeStatusReceiver {
    /**
     * The listener that every event is passed to. It is set once at construction.
     */
    final ResultListener callback;

    ChallengeCallbackAdapter(ResultListener callback){
        this.callback = callback;
    }

    @Override
    public final void cancelled() {
        this.callback.onCancelled();
    }

    @Override
    public final void timedout() {
        this.callback.onTimedOut();
    }

    @Override
    public final void protocolError(com.ndsthreeds.android.sdk.ProtocolErrorEvent protocolError) {
        Intrinsics.checkParameterIsNotNull(protocolError, "protocolError");
        // The protocol error map is two levels deep. The four error fields sit in an inner map
        // under errorMessage, and the SDK transaction ID stays at the top level under
        // SDKTransactionID. These key strings are what ProtocolError.fromMap receives, so renaming
        // one changes its input.
        callback.onProtocolError(ProtocolError.fromMap(
                MapsKt.mapOf(TuplesKt.to("errorMessage",
                MapsKt.mapOf(TuplesKt.to("errorCode", protocolError.getErrorMessage().getErrorCode()),
                        TuplesKt.to("errorDescription", protocolError.getErrorMessage().getErrorDescription()),
                        TuplesKt.to("errorDetails", protocolError.getErrorMessage().getErrorDetails()),
                        TuplesKt.to("transactionID", protocolError.getErrorMessage().getTransactionId()))),
                        TuplesKt.to("SDKTransactionID", protocolError.getSdkTransactionId()))));
    }

    @Override
    public final void runtimeError(com.ndsthreeds.android.sdk.RuntimeErrorEvent runtimeError) {
        Intrinsics.checkParameterIsNotNull(runtimeError, "runtimeError");
        callback.onRuntimeError(ErrorDetails.fromMap(MapsKt.mapOf(TuplesKt.to("errorCode", runtimeError.getErrorCode()),
                TuplesKt.to("errorMessage", runtimeError.getErrorMessage()))));
    }

    @Override
    public final void completed(com.ndsthreeds.android.sdk.CompletionEvent completionEvent) {
        Intrinsics.checkParameterIsNotNull(completionEvent, "completionEvent");
        // Completion passes only two values, keyed sdkTransactionID and transactionStatus.
        callback.onCompleted(TransactionData.fromMap(MapsKt.mapOf(TuplesKt.to("sdkTransactionID", completionEvent.getSdkTransactionId()),
                TuplesKt.to("transactionStatus", completionEvent.getTransactionStatus()))));
    }
}
