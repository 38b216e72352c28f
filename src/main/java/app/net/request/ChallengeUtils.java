package app.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.model.validation.SdkError;
import app.net.SessionStore;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Methods for simplifying challenge client code.
 */
public final class ChallengeUtils {
    /**
     * Validates a string as JSON, enforcing that a dictionary is found in it.
     * <p>
     * Any problems detected are reported through the error acceptor of {@code sessionStore}.
     *
     * @return Whether the data is valid JSON containing a key/value dictionary.
     */
    public static final boolean isValidJsonMap(String str, SessionStore sessionStore) {
        Intrinsics.checkParameterIsNotNull(str, "$this$validateJsonMapWithCallback");
        Intrinsics.checkParameterIsNotNull(sessionStore, "authCallbacks");
        try {
            Object parsed = new Gson().fromJson(str, new MapTypeToken().getType());
            // JSON that parses to something other than a Map, including a null result, is reported
            // the same way as a parse error.
            if (!(parsed instanceof Map)) {
                sessionStore.getErrors().getConsumer().accept(ChallengeFlow.companion.errorFromStatus(SdkError.JSON_DECODE_FAILURE, null));
            } else {
                return true;
            }
        } catch (JsonSyntaxException unused) {
            // A thrown JsonSyntaxException is reported through the acceptor rather than rethrown.
            sessionStore.getErrors().getConsumer().accept(ChallengeFlow.companion.errorFromStatus(SdkError.JSON_DECODE_FAILURE, null));
        }
        return false;
    }

    public static final String joinUrl(String host, String apiUri) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(apiUri, "apiUri");
        if (StringsKt.endsWith(host, "/", false)) {
            host = StringsKt.removeSuffix(host, "/");
        }
        if (StringsKt.startsWith(apiUri, "/", false)) {
            apiUri = apiUri.substring(1);
            Intrinsics.checkExpressionValueIsNotNull(apiUri, "(this as java.lang.String).substring(startIndex)");
        }
        return host + "/" + apiUri;
    }
}
