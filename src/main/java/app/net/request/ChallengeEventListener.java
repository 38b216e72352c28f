/*
 * Bridges the challenge screen back into ChallengeFlow. It holds the parameters and api name that
 * presentChallenge used, and reuses them for the follow-up request, so that request names the same
 * ACS and server transaction ids. Error events are rebuilt as ThreeDsErrorMessage values that
 * start from the errorFromMessage defaults and are then overwritten with whatever the event
 * supplies.
 */
package app.net.request;

import app.model.Acceptor;
import app.model.ErrorCode;
import app.model.ErrorDetails;
import app.model.ErrorResponse;
import app.model.ResultListener;
import app.model.StringValue;
import app.model.ThreeDsErrorMessage;
import app.model.TransactionData;
import app.model.ProtocolError;
import app.model.validation.SdkError;
import app.threeds.ui.ChallengeParameters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the callbacks from doChallenge. The protocol error, runtime error and timeout close the
 * transaction and report an error. onCompleted and onCancelled send a completion request, and the
 * transaction is then closed in ChallengeCompletionHandler.
 */
public final class ChallengeEventListener implements ResultListener {
    /**
     * Set once by the constructor; owner reaches the flow's private state only through its static
     * bridge methods.
     */
    final ChallengeFlow owner;
    /**
     * The same parameters that were passed to doChallenge.
     */
    final ChallengeParameters challengeParameters;
    final String apiName;

    @Override
    public void onProtocolError(ProtocolError event) {
        // Throws if event is null, before the transaction is touched.
        Intrinsics.checkNotNullParameter(event, "event");
        ChallengeFlow.getTransaction(this.owner).close();
        Acceptor sink = ChallengeFlow.getResultSink(this.owner);
        ChallengeFlow.Companion companion = ChallengeFlow.companion;
        // The error details become the error detail, and the error description replaces the
        // description.
        ErrorResponse errorMessage = event.getErrorMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "event.errorMessage");
        // Starts from the generic error, then overwrites the ids, the code and the description
        // from the event's error message.
        ThreeDsErrorMessage error = ChallengeFlow.Companion.errorFromMessage$default(companion, errorMessage.getErrorDetails(), null, 2, null);
        error.setSdkTransId(new StringValue(event.getSdkTransactionId()));
        errorMessage = event.getErrorMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "event.errorMessage");
        error.setDsTransId(new StringValue(errorMessage.getTransactionID()));
        errorMessage = event.getErrorMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "event.errorMessage");
        // Without an error code in the message, the error keeps the 403 code set by
        // errorFromMessage.
        if (errorMessage.getErrorCode() != null) {
            errorMessage = event.getErrorMessage();
            Intrinsics.checkNotNullExpressionValue(errorMessage, "event.errorMessage");
            error.setErrorCode(ErrorCode.fromString(errorMessage.getErrorCode()));
        }

        errorMessage = event.getErrorMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "event.errorMessage");
        error.setErrorDescription(errorMessage.getErrorDescription());
        sink.accept(error);
    }

    @Override
    public void onRuntimeError(ErrorDetails event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ChallengeFlow.getTransaction(this.owner).close();
        Acceptor sink = ChallengeFlow.getResultSink(this.owner);
        ThreeDsErrorMessage error = ChallengeFlow.Companion.errorFromMessage$default(ChallengeFlow.companion, event.getErrorMessage(), null, 2, null);
        // Always replaces the default 403 code, even when the event gives no code; the result then
        // depends on ErrorCode.fromObject.
        error.setErrorCode(ErrorCode.fromObject(event.getErrorCode()));
        sink.accept(error);
    }

    @Override
    public void onCompleted(TransactionData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The completion request carries the event's own transaction status along with a
        // completion indicator of YES.
        ChallengeFlow.forwardChallengeCompleted(this.owner, this.challengeParameters, event, this.apiName);
    }

    @Override
    public void onCancelled() {
        // Cancellation sends a completion request with transStatus NO and no completion indicator.
        ChallengeFlow.forwardNotAuthenticated(this.owner, this.challengeParameters, this.apiName);
    }

    @Override
    public void onTimedOut() {
        ChallengeFlow.getTransaction(this.owner).close();
        Acceptor sink = ChallengeFlow.getResultSink(this.owner);
        ChallengeFlow.Companion companion = ChallengeFlow.companion;
        SdkError challengeTimeout = SdkError.CHALLENGE_TIMEOUT;
        Intrinsics.checkNotNullExpressionValue(challengeTimeout, "StatusMsg.CHALLENGE_TIMEOUT");
        // The timeout error's detail is the CHALLENGE_TIMEOUT text, and it carries no ARes ids.
        sink.accept(ChallengeFlow.Companion.errorFromStatus$default(companion, challengeTimeout, null, 2, null));
    }

    ChallengeEventListener(ChallengeFlow owner, ChallengeParameters challengeParameters, String apiName) {
        this.owner = owner;
        this.challengeParameters = challengeParameters;
        this.apiName = apiName;
    }
}
