/*
 * Handles the reply to the final completion request sent by ChallengeFlow.sendData. A JSON map
 * reply goes to the completion acceptor. It is then reported either as an error or as a
 * ChallengeResult to the challenge acceptor. On a successful call the transaction and dialog are
 * closed whatever the body held. On a failed call the challenge acceptor gets a result with status
 * NO instead of an error.
 */
package app.net.request;

import app.model.ChallengeResult;
import app.model.ResultStatus;
import app.model.ThreeDsErrorMessage;
import app.net.EncodedResponse;
import app.net.SdkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;

public final class ChallengeCompletionHandler extends ChallengeClient.Continuation<ChallengeClient.Response> {
    final ChallengeFlow owner;
    final SdkRequest requestData;
    final String apiName;

    @Override
    public void onResult(Object result) {
        // a failed kotlin.Result is boxed as Result.Failure
        if (!(result instanceof Result.Failure)) {
            ChallengeClient.Response response = (ChallengeClient.Response) result;
            String data = response.getData();
            // A reply that is not a JSON map produces no result or error, yet the transaction and
            // dialog are still closed below.
            if (!ChallengeUtils.isValidJsonMap(data, ChallengeFlow.getAuthCallbacks(this.owner))) {
                data = null;
            }

            if (data != null) {
                EncodedResponse encodedResponse = new EncodedResponse(data, new LinkedHashMap<>(response.getHeaders()));
                ChallengeFlow.getAuthCallbacks(this.owner).getCompletion().getConsumer().accept(encodedResponse);
                Map<String, Object> body = encodedResponse.getBody();
                ThreeDsErrorMessage err = ChallengeFlow.companion.errorFromResult(body);
                if (err != null) {
                    ChallengeFlow.getResultSink(this.owner).accept(err);
                } else {
                    // Reached when the body has neither errorCode nor errorDescription, so the
                    // whole body is read as the challenge result.
                    ChallengeResult challengeResult = ChallengeResult.fromMap(body);
                    ChallengeFlow.getAuthCallbacks(this.owner).getChallenge().getConsumer().accept(challengeResult);
                }
            }

            ChallengeFlow.getTransaction(this.owner).close();
            ChallengeFlow.closeDialog(this.owner);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            // The failure is reported as a NO result, not through the error sink, so the challenge
            // acceptor still gets an outcome.
            ChallengeResult challengeResult = new ChallengeResult();
            challengeResult.setTransStatus(ResultStatus.NO);
            ChallengeFlow.getAuthCallbacks(this.owner).getChallenge().getConsumer().accept(challengeResult);
            ChallengeFlow.getTransaction(this.owner).close();
            ChallengeFlow.closeDialog(this.owner);
        }

    }

    ChallengeCompletionHandler(ChallengeFlow owner, SdkRequest requestData, String apiName) {
        this.owner = owner;
        this.requestData = requestData;
        this.apiName = apiName;
    }
}
