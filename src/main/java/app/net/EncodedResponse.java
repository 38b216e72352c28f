/*
 * Keeps a response's raw JSON body and its headers, and turns the body into a string-keyed map
 * with Gson when getBody is called.
 */
package app.net;

import java.util.Map;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedResponse {
    private Map<String, ? extends Object> parsedBody;
    private final String encodedBody;
    private final Map<String, String> headers;

    public EncodedResponse(String encodedBody, Map<String, String> headers) {
        Intrinsics.checkParameterIsNotNull(encodedBody, "encodedBody");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        this.encodedBody = encodedBody;
        this.headers = headers;
    }

    public final Map<String, Object> getBody() {
        Map map = this.parsedBody;
        // When no parsed map is stored, the body is parsed from encodedBody at this point;
        // malformed JSON makes Gson throw.
        return map != null ? map : parseBody(this.encodedBody);
    }

    private final Map<String, Object> parseBody(String body) {
        return (Map) new Gson().fromJson(body, new BodyMapTypeToken().getType());
    }
}
