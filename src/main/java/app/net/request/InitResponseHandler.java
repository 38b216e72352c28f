/*
 * Handles the reply to the init call that ChallengeFlow.startAuthentication makes when no
 * directory server id is given. A JSON map reply goes to the completion acceptor and is checked
 * for an error body, then parsed as a Challenge. A valid Challenge continues the flow by creating
 * the transaction and sending the AReq. No transaction exists yet at this stage, so no path here
 * closes one, and the success path leaves the dialog alone.
 */
package app.net.request;

import app.model.Acceptor;
import app.model.Challenge;
import app.model.ThreeDsErrorMessage;
import app.model.validation.SdkError;
import app.net.EncodedResponse;
import app.net.SdkRequest;
import app.threeds.ui.ThreeDsSdk;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the init response. A valid Challenge goes to this handler's own resultSink, the init
 * response acceptor, and the flow then continues with its dsIdentifier and server transaction
 * id.
 */
public final class InitResponseHandler extends ChallengeClient.Continuation<ChallengeClient.Response> {
    final ChallengeFlow owner;
    final SdkRequest requestData;
    final String apiName;
    final Acceptor resultSink;
    /**
     * Passed on to forwardAuthRequest, so the transaction is created with the same SDK instance.
     */
    final ThreeDsSdk sdk;

    @Override
    public void onResult(Object result) {
        // a failed kotlin.Result is boxed as Result.Failure
        if (!(result instanceof Result.Failure)) {
            ChallengeClient.Response response = (ChallengeClient.Response) result;
            String data = response.getData();
            // A reply that is not a JSON map stops the flow without a report: nothing reaches the
            // error sink and no AReq is sent.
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
                    Challenge svRes = Challenge.fromMap(body);
                    // Challenge decides what isValid checks; an invalid response is reported below
                    // as DIRECTORY_SERVER_ID_MISSING.
                    if (svRes.isValid()) {
                        // The acceptor sees the parsed response before the AReq work starts,
                        // matching the direct-id branch of startAuthentication.
                        this.resultSink.accept(svRes);
                        ChallengeFlow flow = this.owner;
                        ThreeDsSdk sdk = this.sdk;
                        String apiName = this.apiName;
                        Intrinsics.checkNotNullExpressionValue(svRes, "svRes");
                        String dsIdentifier = svRes.getDsIdentifier();
                        // Throws if a response that passed isValid still has a null dsIdentifier.
                        Intrinsics.checkNotNullExpressionValue(dsIdentifier, "svRes.dsIdentifier");
                        // The server transaction id from this reply becomes threeDSServerTransID
                        // in the AReq.
                        ChallengeFlow.forwardAuthRequest(flow, sdk, apiName, dsIdentifier, svRes.getThreeDsServerTransId());
                    } else {
                        Acceptor sink = ChallengeFlow.getResultSink(this.owner);
                        ChallengeFlow.Companion companion = ChallengeFlow.companion;
                        SdkError missingDsId = SdkError.DIRECTORY_SERVER_ID_MISSING;
                        Intrinsics.checkNotNullExpressionValue(missingDsId, "StatusMsg.MISSING_DS_ID");
                        sink.accept(ChallengeFlow.Companion.errorFromStatus$default(companion, missingDsId, null, 2, null));
                    }
                }
            }
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            // Calling this before any dialog exists does no harm, since dismissDialog checks for
            // null.
            ChallengeFlow.closeDialog(this.owner);
            // The error detail is the exception's normalized message, with no ARes ids.
            ChallengeFlow.getResultSink(this.owner).accept(ChallengeFlow.Companion.errorFromMessage$default(ChallengeFlow.companion, ThrowableMessageKt.normalizedMessage(error), null, 2, null));
        }

    }

    InitResponseHandler(ChallengeFlow owner, SdkRequest requestData, String apiName, Acceptor resultSink, ThreeDsSdk sdk) {
        this.owner = owner;
        this.requestData = requestData;
        this.apiName = apiName;
        this.resultSink = resultSink;
        this.sdk = sdk;
    }
}
