/*
 * Handles the reply to the authentication request sent by ChallengeFlow.sendAuthRequest. A
 * successful reply that is a JSON map goes to the completion acceptor first. It is then either
 * reported as an error, or parsed into an ARes and passed through forwardResponse to
 * ChallengeFlow.handleResponse. A failed call is reported as an error built from the exception's
 * message. The progress dialog is dismissed on both outcomes.
 */
package app.net.request;

import app.model.ThreeDsMessage;
import app.model.ThreeDsErrorMessage;
import app.net.EncodedResponse;
import app.net.SdkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class AreqResponseHandler extends ChallengeClient.Continuation<ChallengeClient.Response> {
    final ChallengeFlow owner;
    final SdkRequest requestData;
    final String apiName;

    @Override
    public void onResult(Object result) {
        // a failed kotlin.Result is boxed as Result.Failure
        if (!(result instanceof Result.Failure)) {
            ChallengeClient.Response response = (ChallengeClient.Response) result;
            String data = response.getData();
            // When the data is not a JSON map, nothing is forwarded or reported, but the dialog
            // below is still dismissed.
            if (!ChallengeUtils.isValidJsonMap(data, ChallengeFlow.getAuthCallbacks(this.owner))) {
                data = null;
            }

            if (data != null) {
                // The headers are copied into a new map, so the EncodedResponse does not share the
                // response's own header map.
                EncodedResponse encodedResponse = new EncodedResponse(data, new LinkedHashMap<>(response.getHeaders()));
                ChallengeFlow.getAuthCallbacks(this.owner).getCompletion().getConsumer().accept(encodedResponse);
                Map<String, Object> body = encodedResponse.getBody();
                ThreeDsErrorMessage err = ChallengeFlow.companion.errorFromResult(body);
                if (err != null) {
                    ChallengeFlow.getResultSink(this.owner).accept(err);
                } else {
                    ThreeDsMessage aRes = ThreeDsMessage.fromMap(body);
                    ChallengeFlow flow = this.owner;
                    Intrinsics.checkNotNullExpressionValue(aRes, "aRes");
                    ChallengeFlow.forwardResponse(flow, aRes, this.apiName);
                }
            }

            // This runs after forwardResponse returns, so on a CHALLENGE status the dialog is
            // dismissed only after doChallenge has been called.
            ChallengeFlow.closeDialog(this.owner);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            ChallengeFlow.closeDialog(this.owner);
            // Mask 2 drops the ARes argument, so this error carries no transaction ids.
            ChallengeFlow.getResultSink(this.owner).accept(ChallengeFlow.Companion.errorFromMessage$default(ChallengeFlow.companion, ThrowableMessageKt.normalizedMessage(error), null, 2, null));
        }

    }

    AreqResponseHandler(ChallengeFlow owner, SdkRequest requestData, String apiName) {
        this.owner = owner;
        this.requestData = requestData;
        this.apiName = apiName;
    }
}
