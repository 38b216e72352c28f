package app.threeds.ui;

import app.model.ErrorDetails;
import app.model.ResultListener;
import app.model.TransactionData;
import app.model.TransactionRequest;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each callback into one ResultListener call. Payloads are built as string-keyed maps.
 */
public final class ChallengeCallbackAdapter implements k.a.a.a.c_2 {
    final ResultListener callback;

    ChallengeCallbackAdapter(ResultListener callback){
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.callback.onStarted();
    }

    @Override
    public final void b() {
        this.callback.onFinished();
    }

    /**
     * The four error fields sit in a map nested under "errorMessage". "SDKTransactionID" stays at
     * the top level.
     */
    @Override
    public final void a(k.a.a.a.h_2 protocolError) {
        Intrinsics.checkParameterIsNotNull(protocolError, "protocolError");
        callback.onChallenge(TransactionRequest.fromMap(
                MapsKt.mapOf(TuplesKt.to("errorMessage",
                MapsKt.mapOf(TuplesKt.to("errorCode", protocolError.a().a()),
                        TuplesKt.to("errorDescription", protocolError.a().b()),
                        TuplesKt.to("errorDetails", protocolError.a().c()),
                        TuplesKt.to("transactionID", protocolError.a().d()))),
                        TuplesKt.to("SDKTransactionID", protocolError.b()))));
    }

    /**
     * Builds a flat two-key map, "errorCode" and "errorMessage", from the runtime error.
     */
    @Override
    public final void a(k.a.a.a.i_2 runtimeError) {
        Intrinsics.checkParameterIsNotNull(runtimeError, "runtimeError");
        callback.onResult(ErrorDetails.fromMap(MapsKt.mapOf(TuplesKt.to("errorCode", runtimeError.a()),
                TuplesKt.to("errorMessage", runtimeError.b()))));
    }

    /**
     * Keys are "sdkTransactionID" and "transactionStatus", with a lower-case sdk prefix, unlike
     * the protocol error map.
     */
    @Override
    public final void a(k.a.a.a.d_2 completionEvent) {
        Intrinsics.checkParameterIsNotNull(completionEvent, "completionEvent");
        callback.onError(TransactionData.fromMap(MapsKt.mapOf(TuplesKt.to("sdkTransactionID", completionEvent.a()),
                TuplesKt.to("transactionStatus", completionEvent.b()))));
    }
}
