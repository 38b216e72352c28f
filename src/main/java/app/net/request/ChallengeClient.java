/*
 * Builds and sends the challenge flow's requests, and carries their results back to the caller.
 * challenge, init and sendFinalChallengeResponse each put an action string from
 * ProtocolMessageType and a data string into a new map. Each then creates a PendingRequest holding
 * the host, headers and timeout, and invokes its requester with the API path, the map and a
 * Continuation. The requester starts the work on a new thread. Results come back through
 * Continuation, which posts to the main looper so that onResult runs on the main thread.
 * encodeForm turns a map into a URL-encoded form body, and Response holds a reply's headers and
 * body text.
 */
package app.net.request;

import android.os.Handler;
import android.os.Looper;

import app.model.MessageType;
import app.model.validation.ProtocolMessageType;
import app.net.HttpConnectionFactory;
import app.net.SdkRequest;
import app.threeds.ui.ChallengeParameters;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the challenge flow's requests as an action and its data.
 */
public final class ChallengeClient {
    /**
     * Singleton holding addChallengeParams, reached as ChallengeClient.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Within this class it is read only by access$getHttpFactory$p.
     */
    private final HttpConnectionFactory httpFactory;

    public ChallengeClient(HttpConnectionFactory httpFactory) {
        Intrinsics.checkParameterIsNotNull(httpFactory, "httpFactory");
        this.httpFactory = httpFactory;
    }

    /**
     * Public static bridge that lets code outside the class reach the private encodeForm on a
     * given client.
     */
    public static final String access$encodeForm(ChallengeClient challengeClient, Map map) throws UnsupportedEncodingException {
        return challengeClient.encodeForm(map);
    }

    /**
     * Sends a challenge request whose data field is authRequestParameters. timeoutMinutes is handed
     * to the new PendingRequest. Each call builds its own PendingRequest.
     */
    public final void challenge(String host, Map<String, String> headers, String apiUri, long timeoutMinutes, String authRequestParameters, Continuation<Response> continuation) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(apiUri, "uri");
        Intrinsics.checkParameterIsNotNull(authRequestParameters, "authRequestParameters");
        Intrinsics.checkParameterIsNotNull(continuation, "callback");
        // A fresh map per call, holding exactly the action and data entries, so concurrent
        // requests never share a payload.
        Map hashMap = new HashMap();
        String protocolMessageType = ProtocolMessageType.CHALLENGE_REQUEST.toString();
        Intrinsics.checkExpressionValueIsNotNull(protocolMessageType, "Action.CHALLENGE_REQUEST.toString()");
        hashMap.put("action", protocolMessageType);
        hashMap.put("data", authRequestParameters);
        // Builds a one-use PendingRequest and invokes its requester, which returns as soon as it
        // has started a background thread; the response or error reaches continuation later.
        createRequest(host, headers, timeoutMinutes).getRequester().invoke(apiUri, hashMap, continuation);
    }

    /**
     * Follows the same steps as challenge, with the action set to ProtocolMessageType.INIT and
     * data set to the caller's body.
     */
    public final void init(String host, Map<String, String> headers, String apiUri, long timeoutMinutes, String body, Continuation<Response> continuation) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(apiUri, "uri");
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(continuation, "callback");
        Map hashMap = new HashMap();
        String protocolMessageType = ProtocolMessageType.INIT.toString();
        Intrinsics.checkExpressionValueIsNotNull(protocolMessageType, "Action.INIT.toString()");
        hashMap.put("action", protocolMessageType);
        hashMap.put("data", body);
        createRequest(host, headers, timeoutMinutes).getRequester().invoke(apiUri, hashMap, continuation);
    }

    /**
     * Accessor that exposes the private httpFactory to code outside the class.
     */
    public static final HttpConnectionFactory access$getHttpFactory$p(ChallengeClient challengeClient) {
        return challengeClient.httpFactory;
    }

    /**
     * Uses the same two-entry payload, with the action set to ProtocolMessageType.APP_FINAL_CRES
     * and data passed through as given.
     */
    public final void sendFinalChallengeResponse(String host, Map<String, String> headers, String apiUri, long timeoutMinutes, String data, Continuation<Response> continuation) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(apiUri, "uri");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(continuation, "callback");
        Map hashMap = new HashMap();
        String protocolMessageType = ProtocolMessageType.APP_FINAL_CRES.toString();
        Intrinsics.checkExpressionValueIsNotNull(protocolMessageType, "Action.APP_FINAL_CHALLENGE_RESPONSE.toString()");
        hashMap.put("action", protocolMessageType);
        hashMap.put("data", data);
        createRequest(host, headers, timeoutMinutes).getRequester().invoke(apiUri, hashMap, continuation);
    }

    private final PendingRequest createRequest(String host, Map<String, String> headers, long timeoutMinutes) {
        // The host is passed into the PendingRequest's host field; the API path is supplied later
        // through its requester.
        return new PendingRequest(this, timeoutMinutes, host, headers);
    }

    /**
     * Joins the entries as key=value pairs separated by &, URL-encoding each side as UTF-8. For
     * example, action→X and data→"a b&c" give action=X&data=a+b%26c, in the map's iteration order,
     * and a HashMap gives no fixed order. An empty map yields an empty string.
     */
    private final String encodeForm(Map<String, String> map) throws UnsupportedEncodingException {
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // The flag puts & only between pairs, so there is no leading or trailing separator.
            if (first) {
                first = false;
            } else {
                stringBuilder.append("&");
            }
            // A null key or value makes URLEncoder.encode throw a NullPointerException.
            stringBuilder.append(URLEncoder.encode(key, "UTF-8"));
            stringBuilder.append("=");
            stringBuilder.append(URLEncoder.encode(value, "UTF-8"));
        }
        String result = stringBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "result.toString()");
        return result;
    }

    /**
     * Value holder for a reply's headers and body text, compared and hashed by both fields.
     */
    public static final class Response {
        private final String data;
        private final Map<String, String> headers;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Response) {
                Response response = (Response) obj;
                if (Intrinsics.areEqual(this.headers, response.headers) && Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }
            return false;
        }

        public String toString() {
            return "Response(headers=" + this.headers + ", data=" + this.data + ")";
        }

        public Response(Map<String, String> headers, String data) {
            Intrinsics.checkParameterIsNotNull(headers, "headers");
            Intrinsics.checkParameterIsNotNull(data, "data");
            this.headers = headers;
            this.data = data;
        }

        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        public final String getData() {
            return this.data;
        }

        /**
         * Computes headers.hashCode()*31 + data.hashCode(); the null checks give 0 for a missing
         * field, though the constructor already rejects nulls.
         */
        public int hashCode() {
            Map map = this.headers;
            int i = 0;
            int hashCode = (map != null ? map.hashCode() : 0) * 31;
            String str = this.data;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }
    }

    /**
     * The Handler is bound to the main Looper when the object is built. deliverResult and
     * deliverError may therefore be called from any thread, and onResult still runs on the main
     * thread.
     */
    public static abstract class Continuation<T> {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Receives either the delivered value or a failure built from the delivered error, on the main thread.
         */
        public abstract void onResult(Object result);

        /**
         * Posts the value unchanged; ResultNotifier passes it straight to onResult.
         */
        public final void deliverResult(T value) {
            this.handler.post(new ResultNotifier(this, value));
        }

        /**
         * ErrorNotifier wraps the exception with ResultKt.createFailure before calling onResult,
         * so implementations tell errors from values by that wrapper.
         */
        public final void deliverError(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.handler.post(new ErrorNotifier(this, exception));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes into the map from sdkRequest.getParams(). acsTransID and threeDSServerTransID are
         * written only when present, so a null ID leaves any earlier entry in place. messageType
         * is always set to the CRES string and messageVersion to the given version.
         */
        public final void addChallengeParams(SdkRequest sdkRequest, ChallengeParameters challengeParameters, String messageVersion) {
            Intrinsics.checkParameterIsNotNull(sdkRequest, "threeDSRequest");
            Intrinsics.checkParameterIsNotNull(challengeParameters, "challengeParameters");
            Intrinsics.checkParameterIsNotNull(messageVersion, "messageVersion");
            String acsTransactionID = challengeParameters.getAcsTransactionID();
            if (acsTransactionID != null) {
                sdkRequest.getParams().put("acsTransID", acsTransactionID);
            }
            // The same variable is reused for the server transaction ID.
            acsTransactionID = challengeParameters.getThreeDSServerTransactionID();
            if (acsTransactionID != null) {
                sdkRequest.getParams().put("threeDSServerTransID", acsTransactionID);
            }
            Map params = sdkRequest.getParams();
            String messageType = MessageType.CRES.toString();
            Intrinsics.checkExpressionValueIsNotNull(messageType, "MsgType.C_RES.toString()");
            params.put("messageType", messageType);
            sdkRequest.getParams().put("messageVersion", messageVersion);
        }
    }
}
