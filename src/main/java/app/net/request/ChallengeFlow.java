/*
 * Drives one authentication by handing each response to a small handler object.
 * InitResponseHandler, AreqResponseHandler, ChallengeEventListener and ChallengeCompletionHandler
 * call back through the public static bridge methods, which reach the private transaction, dialog,
 * callbacks and error sink. The transaction and dialog are set only by createTransaction, so every
 * later step depends on it having run; the getTransaction bridge throws before that. The
 * SessionStore acceptors see each request before its encoded form is read, and each response after
 * it is received.
 */
package app.net.request;

import android.app.Activity;
import android.app.AlertDialog;

import app.model.Acceptor;
import app.model.AuthRequest;
import app.model.Challenge;
import app.model.ChallengeResult;
import app.model.ErrorCode;
import app.model.MessageType;
import app.model.Notice;
import app.model.ProtocolVersion;
import app.model.ErrorComponent;
import app.model.ResultStatus;
import app.model.StringValue;
import app.model.ThreeDsMessage;
import app.model.ThreeDsErrorMessage;
import app.model.TransactionData;
import app.model.error.CheckedValidationException;
import app.model.validation.ModelMapper;
import app.model.validation.NamedKey;
import app.model.validation.SdkError;
import app.model.validation.ValueHolder;
import app.net.HttpConnectionFactory;
import app.net.SdkRequest;
import app.net.SessionStore;
import app.threeds.ui.ChallengeParameters;
import app.threeds.ui.SdkRuntimeException;
import app.threeds.ui.SdkNotInitializedException;
import app.threeds.ui.InvalidInputException;
import app.threeds.ui.ThreeDsSdk;
import app.threeds.ui.Transaction;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Runs one authentication flow in a fixed order. An optional init call fetches the directory
 * server id, then a transaction is created, the AReq goes out, an optional challenge follows, and
 * a final completion request closes it. Every failure is reported through resultSink, which is the
 * session's error acceptor taken at construction.
 */
public final class ChallengeFlow {
    /**
     * Hosts the progress dialog and is passed to doChallenge.
     */
    private final Activity activity;
    /**
     * Null until createTransaction succeeds; each read checks for null and throws an
     * uninitialized-property exception instead.
     */
    private Transaction transaction;
    private final Acceptor<ThreeDsErrorMessage> resultSink;

    private final ChallengeClient apiClient;
    private final String host;
    private final SessionStore authCallbacks;
    /**
     * Stays null when the transaction returns no progress view; dismissDialog checks for that.
     */
    private AlertDialog dialog;
    /**
     * Whole minutes, passed to every ChallengeClient call, formatted into sdkMaxTimeout and
     * narrowed to int for doChallenge.
     */
    private long timeoutMinutes;

    /**
     * Sends the final completion request; its reply goes to ChallengeCompletionHandler, which
     * closes the transaction.
     */
    private final void sendData(final SdkRequest requestData, String apiName) {
        // The completion acceptor sees the request before its encoded body is read.
        this.authCallbacks.getCompletion().getTypedConsumer().accept(requestData);
        String serverCompletionJson = requestData.getEncodedRequest();
        // A null encoded body means nothing is sent, no handler runs, and the transaction and
        // dialog stay open.
        if (serverCompletionJson != null) {
            this.apiClient.sendFinalChallengeResponse(
                    this.host,
                    requestData.getHeaders(),
                    apiName,
                    this.timeoutMinutes,
                    serverCompletionJson,
                    new ChallengeCompletionHandler(this, requestData, apiName));
        }
    }

    /**
     * The timeout is stored before any request, so every later call uses it. A known dsDirectoryID
     * skips the init call. Otherwise InitResponseHandler continues the flow through
     * forwardAuthRequest once the init response arrives.
     */
    public final void startAuthentication(
            final ThreeDsSdk sdk,
            String apiName,
            String dsDirectoryID,
            long timeout) {
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        Intrinsics.checkNotNullParameter(apiName, "api");
        this.timeoutMinutes = timeout;
        // Kept in a local because both branches use it: it gets a Challenge directly, or it is
        // handed to InitResponseHandler.
        Acceptor challengeSink = this.authCallbacks.getInitResponse().getConsumer();
        // The init request acceptor is signalled with null at the start of every authentication, on both
        // paths.
        this.authCallbacks.getInitResponse().getTypedConsumer().accept(null);
        if (dsDirectoryID != null) {
            Challenge challenge = new Challenge();
            challenge.setDsIdentifier(dsDirectoryID);
            // The init response acceptor gets a Challenge holding the id. This mirrors
            // InitResponseHandler, which passes the parsed init response to the same acceptor
            // before it goes on.
            challengeSink.accept(challenge);
            // This branch has no init response, so the server transaction id is null.
            this.sendAuthRequest(sdk, apiName, dsDirectoryID, null);
        } else {
            // The init request starts with an empty body and goes to the completion acceptor
            // before its encoded form is read.
            final SdkRequest requestData = new SdkRequest("");
            this.authCallbacks.getCompletion().getTypedConsumer().accept(requestData);
            String serverCompletionJson = requestData.getEncodedRequest();
            // With no encoded body the init call is skipped and nothing is reported, so the flow
            // ends here.
            if (serverCompletionJson != null) {

                this.apiClient.init(this.host,
                        requestData.getHeaders(),
                        apiName,
                        this.timeoutMinutes,
                        serverCompletionJson,
                        new InitResponseHandler(this, requestData, apiName, challengeSink, sdk));
            }
        }
    }

    /**
     * Returns true once the transaction exists and its progress dialog, if any, is showing. Each
     * of the three caught SDK exceptions is reported through resultSink and gives false; any other
     * exception propagates to the caller.
     */
    private final boolean createTransaction(ThreeDsSdk sdk, String dsDirectoryID) {
        boolean created;
        try {
            // messageVersion is the V2_1_0 protocol version text set in the static initializer.
            this.transaction = sdk.getThreeDsService().createTransaction(dsDirectoryID, messageVersion);
            Transaction transaction = this.transaction;
            // Throws rather than continuing if the SDK returned no transaction.
            if (transaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTransaction");
            }
            this.dialog = (AlertDialog)transaction.getProgressView(this.activity);
            AlertDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
            }
            return true;
        } catch (SdkNotInitializedException exc) {
            Acceptor<ThreeDsErrorMessage> sink = this.resultSink;
            SdkError statusMsg = SdkError.TRANSACTION_CREATE_FAILED;
            Intrinsics.checkNotNullExpressionValue(statusMsg, "StatusMsg.CREATE_TRANSACTION_FAILURE");
            // The SDK's own message is dropped here; the detail is the fixed
            // TRANSACTION_CREATE_FAILED text.
            sink.accept(companion.errorFromStatus(statusMsg, null));
        } catch (InvalidInputException exc) {
            // For input and runtime failures, the exception message becomes the error detail
            // unchanged.
            this.resultSink.accept(companion.errorFromMessage(exc.getMessage(), null));
        } catch (SdkRuntimeException exc) {
            this.resultSink.accept(companion.errorFromMessage(exc.getMessage(), null));
        }

        created = false;

        return created;
    }

    /**
     * Builds the AReq from the new transaction, shows it to the auth response acceptor, serializes
     * it and sends it; AreqResponseHandler takes the reply. A false result from createTransaction
     * ends the step, since that method has already reported the error.
     */
    private final void sendAuthRequest(ThreeDsSdk sdk, String apiName, String dsDirectoryID, StringValue serverTransId) {
        if (!this.createTransaction(sdk, dsDirectoryID)) {
            return;
        }

        Transaction transaction = this.transaction;
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTransaction");
        }

        AuthRequest authRequest = transaction.getAuthenticationRequest();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "%02d";
        Object[] formatArgs = new Object[]{this.timeoutMinutes};
        Object[] copiedArgs = Arrays.copyOf(formatArgs, formatArgs.length);
        // The format pads to at least two digits: 5 gives "05", 30 gives "30", and 120 stays
        // "120".
        String maxTimeout = String.format(format, copiedArgs);
        String formatExpression = "java.lang.String.format(format, *args)";
        Intrinsics.checkNotNullExpressionValue(maxTimeout, formatExpression);
        authRequest.setSdkMaxTimeout(maxTimeout);
        // Null on the direct-id branch of startAuthentication; otherwise it is the id from the
        // init response.
        authRequest.setThreeDSServerTransID(serverTransId != null ? serverTransId.getValue() : null);
        // This call comes before serialization, so the JSON reflects the request as it stands
        // after this acceptor returns.
        this.authCallbacks.getAuthResponse().getTypedConsumer().accept(authRequest);

        // The request body is the whole request as JSON. When it is not a JSON map, no request
        // goes out.
        String requestJson = ModelMapper.toJson(authRequest);
        Intrinsics.checkNotNullExpressionValue(requestJson, "aReqData");
        requestJson = ChallengeUtils.isValidJsonMap(requestJson, this.authCallbacks) ? requestJson : null;

        if (requestJson != null) {
            // A second SdkRequest wraps the JSON; what is sent is its getEncodedRequest value.
            final SdkRequest requestData = new SdkRequest(requestJson);
            this.authCallbacks.getCompletion().getTypedConsumer().accept(requestData);

            String encodedRequest = requestData.getEncodedRequest();
            // A null value here means no request goes out and the progress dialog stays up.
            if (encodedRequest != null) {
                String serverCompletionJson = encodedRequest;
                this.apiClient.challenge(
                        this.host,
                        requestData.getHeaders(),
                        apiName,
                        this.timeoutMinutes,
                        serverCompletionJson,
                        new AreqResponseHandler(this, requestData, apiName));
            }

        }
    }

    /**
     * The response acceptor sees every ARes first. YES closes the transaction and reports a result
     * with status YES. CHALLENGE presents the challenge. Any other status is reported as an ARES
     * error. A response without transStatus is reported as AUTHENTICATE_RESPONSE_ERROR.
     */
    private final void handleResponse(ThreeDsMessage aRes, String apiName) {
        this.authCallbacks.getAuthResponse().getConsumer().accept(aRes);
        if (aRes.hasTransStatus()) {
            ResultStatus status = aRes.getTransStatus();
            // areEqual is a null-safe equals, so a null status is handled like any status other
            // than YES or CHALLENGE.
            if (Intrinsics.areEqual(status, ResultStatus.YES)) {
                Transaction transaction = this.transaction;
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTransaction");
                }

                // The transaction is closed before the YES result is delivered;
                // AreqResponseHandler dismisses the dialog after this method returns.
                transaction.close();
                ChallengeResult challengeResult = new ChallengeResult();
                challengeResult.setTransStatus(ResultStatus.YES);
                this.authCallbacks.getChallenge().getConsumer().accept(challengeResult);
            } else {
                if (Intrinsics.areEqual(status, ResultStatus.CHALLENGE)) {
                    ChallengeParameters challengeParameters = this.buildChallengeParameters(aRes);
                    this.presentChallenge(challengeParameters, apiName);
                    // Returning here skips the error path; the challenge outcome arrives later
                    // through ChallengeEventListener.
                    return;
                }


                NamedKey errorKey;
                // The detail names the cause. With no ACS URL it is ACS_URL_MISSING, otherwise
                // FLOW_FAILURE; for example, status NO with an ACS URL gives FLOW_FAILURE.
                if (!aRes.hasAcsUrl()) {
                    errorKey = SdkError.ACS_URL_MISSING;
                } else {
                    errorKey = SdkError.FLOW_FAILURE;
                }

                // Unlike the Companion helpers, this error is marked component S and message type
                // ARES, and it copies the ARes ids and version.
                ThreeDsErrorMessage err = new ThreeDsErrorMessage();
                err.setErrorCode(ErrorCode.CODE_403);
                err.setErrorComponent(ErrorComponent.TYPE_S);
                err.setMessageType(MessageType.ARES);
                err.setErrorDescription(SdkError.FLOW_ERROR.toString());
                err.setErrorDetail(errorKey.toString());
                err.setAcsTransId(aRes.getAcsTransId());
                err.setDsTransId(aRes.getDsTransId());
                err.setSdkTransId(aRes.getSdkTransId());
                err.setMessageVersion(aRes.getMessageVersion());
                this.resultSink.accept(err);
            }
        } else {
            Acceptor<ThreeDsErrorMessage> sink = this.resultSink;
            SdkError statusMsg = SdkError.AUTHENTICATE_RESPONSE_ERROR;
            Intrinsics.checkNotNullExpressionValue(statusMsg, "StatusMsg.A_RES_ERROR");
            // Without a status, no ARes ids are copied into the error.
            sink.accept(companion.errorFromStatus(statusMsg, null));
        }

    }

    /**
     * addChallengeParams runs before the two put calls, so the event's transStatus and the
     * completion indicator win if it set the same keys.
     */
    private final void handleChallengeCompleted(
            ChallengeParameters challengeParameters,
            TransactionData event,
            String apiName) {
        // An empty-body request is used; its params map carries the completion fields.
        final SdkRequest requestData = new SdkRequest("");
        ChallengeClient.Companion.addChallengeParams(requestData, challengeParameters, messageVersion);
        Map<String, Object> params = requestData.getParams();
        String transStatus = event.getTransactionStatus();
        Intrinsics.checkNotNullExpressionValue(transStatus, "event.transactionStatus");
        // transStatus is the status string reported by the challenge screen, not one computed
        // here.
        params.put("transStatus", transStatus);
        Map<String, Object> completionParams = requestData.getParams();
        String completionInd = Notice.YES.toString();
        Intrinsics.checkNotNullExpressionValue(completionInd, "BooleanYesNo.YES.toString()");
        // The completion indicator is the text of Notice.YES.
        completionParams.put("challengeCompletionInd", completionInd);
        this.sendData(requestData, apiName);
    }

    /**
     * Used by onCancelled. It adds the same challenge params as the completion path, but
     * transStatus is NO and no challengeCompletionInd is added.
     */
    private final void sendNotAuthenticated(
            ChallengeParameters challengeParameters,
            String apiName) {
        final SdkRequest requestData = new SdkRequest("");
        ChallengeClient.Companion.addChallengeParams(requestData, challengeParameters, messageVersion);
        Map<String, Object> params = requestData.getParams();
        String transStatus = ResultStatus.NO.toString();
        Intrinsics.checkNotNullExpressionValue(transStatus, "TransactionStatus.NOT_AUTHENTICATED.toString()");
        params.put("transStatus", transStatus);
        this.sendData(requestData, apiName);
    }

    /**
     * Opens the challenge screen on the transaction. Its outcome arrives on a
     * ChallengeEventListener that holds the same parameters and api name.
     */
    private final void presentChallenge(
            final ChallengeParameters challengeParameters,
            final String apiName) {
        try {
            Transaction transaction = this.transaction;
            if (transaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTransaction");
            }
            // The long timeout is narrowed to int; for example, 30L becomes 30.
            transaction.doChallenge(this.activity, challengeParameters, new ChallengeEventListener(this, challengeParameters, apiName), (int) this.timeoutMinutes);
        } catch (InvalidInputException exc) {
            Acceptor<ThreeDsErrorMessage> sink = this.resultSink;
            SdkError statusMsg = SdkError.PUBLIC_KEY_MISMATCH;
            Intrinsics.checkNotNullExpressionValue(statusMsg, "StatusMsg.SDK_PUBLIC_KEY_MISMATCH");
            // Any InvalidInputException from doChallenge is reported as PUBLIC_KEY_MISMATCH,
            // whatever its message says.
            sink.accept(companion.errorFromStatus(statusMsg, null));
        }

    }

    /**
     * Copies the four fields the challenge screen needs from the ARes. The two id holders must be
     * non-null or checkNotNullExpressionValue throws, and their values are cast to String.
     */
    private final ChallengeParameters buildChallengeParameters(ThreeDsMessage aRes) {
        ChallengeParameters data = new ChallengeParameters(null, null, null, null, 15, null);
        ValueHolder acsTransId = aRes.getAcsTransId();
        Intrinsics.checkNotNullExpressionValue(acsTransId, "aRes.acsTransID");
        data.setAcsTransactionID((String) acsTransId.getValue());
        data.setAcsRefNumber(aRes.getAcsReferenceNumber());
        ValueHolder serverTransId = aRes.getThreeDsServerTransId();
        Intrinsics.checkNotNullExpressionValue(serverTransId, "aRes.threeDSServerTransID");
        data.setThreeDSServerTransactionID((String) serverTransId.getValue());
        data.setAcsSignedContent(aRes.getAcsSignedContent());
        return data;
    }

    /**
     * Does nothing when no dialog exists, so handlers may call it before createTransaction has
     * run.
     */
    private final void dismissDialog() {
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * The timeout defaults to 30 minutes until startAuthentication replaces it.
     */
    public ChallengeFlow(String server, Activity activity, SessionStore authCallbacks, HttpConnectionFactory httpFactory) {
        // A null argument throws at once, before any field is set.
        Intrinsics.checkNotNullParameter(server, "host");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(authCallbacks, "mAuthCallbacks");
        Intrinsics.checkNotNullParameter(httpFactory, "httpFactory");

        this.host = server;
        this.activity = activity;
        this.authCallbacks = authCallbacks;
        this.timeoutMinutes = 30L;
        this.resultSink = this.authCallbacks.getErrors().getConsumer();
        // Each flow builds its own ChallengeClient from the supplied factory.
        this.apiClient = new ChallengeClient(httpFactory);
    }

    /**
     * Static bridges like this one let the handler classes reach the private members of a given
     * flow.
     */
    public static final void forwardResponse(ChallengeFlow flow, ThreeDsMessage aRes, String apiName) {
        flow.handleResponse(aRes, apiName);
    }

    public static final SessionStore getAuthCallbacks(ChallengeFlow flow) {
        return flow.authCallbacks;
    }

    public static final Acceptor getResultSink(ChallengeFlow flow) {
        return flow.resultSink;
    }

    /**
     * Throws if called before createTransaction has stored a transaction.
     */
    public static final Transaction getTransaction(ChallengeFlow flow) {
        Transaction transaction = flow.transaction;
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTransaction");
        }

        return transaction;
    }

    /**
     * The response handlers call this to dismiss the progress dialog.
     */
    public static final void closeDialog(ChallengeFlow flow) {
        flow.dismissDialog();
    }

    public static final void forwardNotAuthenticated(ChallengeFlow flow, ChallengeParameters challengeParameters, String apiName) {
        flow.sendNotAuthenticated(challengeParameters, apiName);
    }

    public static final void forwardChallengeCompleted(
            ChallengeFlow flow,
            ChallengeParameters challengeParameters,
            TransactionData event,
            String apiName) {
        flow.handleChallengeCompleted(challengeParameters, event, apiName);
    }

    /**
     * Entry point used by InitResponseHandler after a valid init response.
     */
    public static final void forwardAuthRequest(ChallengeFlow flow, ThreeDsSdk sdk, String apiName, String dsDirectoryID, StringValue serverTransId) {
        flow.sendAuthRequest(sdk, apiName, dsDirectoryID, serverTransId);
    }

    public static final ChallengeFlow.Companion companion = new ChallengeFlow.Companion((DefaultConstructorMarker)null);
    /**
     * The same for every flow: the V2_1_0 version text, used when creating the transaction and
     * when building completion params.
     */
    private static final String messageVersion;

    static {
        String version = ProtocolVersion.V2_1_0.toString();
        Intrinsics.checkNotNullExpressionValue(version, "MessageVersionType.V2_1_0.toString()");
        messageVersion = version;
    }

    /**
     * Stateless helpers that build ThreeDsErrorMessage values, shared through the single companion
     * instance.
     */
    public static final class Companion {
        /**
         * The status key's text becomes the error detail; errorFromMessage fills in the rest.
         */
        public final ThreeDsErrorMessage errorFromStatus(SdkError statusMsg, ThreeDsMessage aRes) {
            Intrinsics.checkNotNullParameter(statusMsg, "statusMsg");
            return this.errorFromMessage(statusMsg.toString(), aRes);
        }

        /**
         * Every error built here has code 403, component C, message type ERROR and the
         * WIDGET_ERROR description, with msg as the detail. Ids and version come from aRes, or
         * stay null when aRes is null.
         */
        public final ThreeDsErrorMessage errorFromMessage(String msg, ThreeDsMessage aRes) {
            ThreeDsErrorMessage err = new ThreeDsErrorMessage();
            err.setErrorCode(ErrorCode.CODE_403);
            err.setErrorComponent(ErrorComponent.TYPE_C);
            err.setMessageType(MessageType.ERROR);
            err.setErrorDescription(SdkError.WIDGET_ERROR.toString());
            err.setErrorDetail(msg);
            err.setAcsTransId(aRes != null ? aRes.getAcsTransId() : null);
            err.setDsTransId(aRes != null ? aRes.getDsTransId() : null);
            err.setSdkTransId(aRes != null ? aRes.getSdkTransId() : null);
            err.setMessageVersion(aRes != null ? aRes.getMessageVersion() : null);
            return err;
        }

        /**
         * Returns null when the map cannot be parsed, or when both errorCode and
         * errorDescription are empty. Otherwise it returns the parsed message. Callers read
         * null as "not an error" and parse the body as a normal response.
         */
        public final ThreeDsErrorMessage errorFromResult(Map<String, ? extends Object> result) {
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (CheckedValidationException) null;
                }
                ThreeDsErrorMessage err = ThreeDsErrorMessage.fromMap((Map) result);
                Intrinsics.checkNotNullExpressionValue(err, "err");
                // A null code is treated the same as an empty one.
                CharSequence errorCode = err.getErrorCode() != null ? err.getErrorCode().toString() : null;
                boolean empty = false;
                // a map that fills neither field is no error message
                if (errorCode == null || errorCode.length() == 0) {
                    CharSequence errorDescription = err.getErrorDescription();
                    if (errorDescription == null || errorDescription.length() == 0) {
                        empty = true;
                    }
                    // So a body with only errorDescription set still counts as an error, while a
                    // body with neither field gives null.
                    if (empty) {
                        return null;
                    }
                }

                return err;
            } catch (CheckedValidationException exc) {
                // A body that fails to parse is treated as a normal response, not as an error.
                return null;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask replaces aRes with null. For example, mask 2 with any aRes gives the same
         * error as passing null; marker is ignored.
         */
        public static ThreeDsErrorMessage errorFromStatus$default(ChallengeFlow.Companion companion, SdkError statusMsg, ThreeDsMessage aRes, int mask, Object marker) {
            if ((mask & 2) != 0) {
                aRes = (ThreeDsMessage)null;
            }

            return companion.errorFromStatus(statusMsg, aRes);
        }

        /**
         * Applies the same masking as errorFromStatus$default.
         */
        public static ThreeDsErrorMessage errorFromMessage$default(ChallengeFlow.Companion companion, String msg, ThreeDsMessage aRes, int mask, Object marker) {
            if ((mask & 2) != 0) {
                aRes = (ThreeDsMessage)null;
            }

            return companion.errorFromMessage(msg, aRes);
        }
    }
}
