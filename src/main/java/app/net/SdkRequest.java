package app.net;

import d.g.d.q;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkRequest {
    private final Map<String, String> headers = new LinkedHashMap();
    private Map<String, Object> params = new LinkedHashMap();
    private String encodedRequest;

    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Serialises params again on each call, so later edits to params are included.
     */
    public final String getEncodedRequest() {
        String encoded = this.encodedRequest;
        return encoded != null ? encoded : toJson(this.params);
    }

    /**
     * A null or empty request leaves params as an empty map. Otherwise the parsed JSON object
     * replaces it.
     */
    public SdkRequest(String request) {
        CharSequence sequence = (CharSequence) request;
        boolean empty = sequence == null || sequence.length() == 0;
        if (!empty) {
            Object parsed = new q().a(request, new RequestMapTypeToken().b());
            g.e.b.j_2.a(parsed, "Gson().fromJson(request,\u2026<String, Any>>() {}.type)");
            this.params = (Map) parsed;
        }
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    private final String toJson(Map<String, ? extends Object> map) {
        return new q().a((Object) map);
    }
}
