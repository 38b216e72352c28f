/*
 * Holds an outgoing request as a mutable parameter map plus headers. The map is built from an
 * optional JSON string, and getEncodedRequest turns it back into JSON text.
 */
package app.net;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SdkRequest {
    private final Map<String, String> headers = new LinkedHashMap();
    private Map<String, Object> params = new LinkedHashMap();
    private String encodedRequest;

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public final String getEncodedRequest() {
        String encoded = this.encodedRequest;
        // Without a stored encoded string, params is serialised with Gson at call time, so changes
        // made to the map after construction appear in the output.
        return encoded != null ? encoded : toJson(this.params);
    }

    public SdkRequest(String request) {
        CharSequence sequence = (CharSequence) request;
        // A null or empty request keeps the empty LinkedHashMap; any other text must parse as a
        // JSON object or an exception is thrown.
        boolean empty = sequence == null || sequence.length() == 0;
        if (!empty) {
            Object parsed = new Gson().fromJson(request, new RequestMapTypeToken().getType());
            Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(request,\u2026<String, Any>>() {}.type)");
            this.params = (Map) parsed;
        }
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    private final String toJson(Map<String, ? extends Object> map) {
        return new Gson().toJson((Object) map);
    }
}
