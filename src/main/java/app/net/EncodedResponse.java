package app.net;

import d.g.d.q;

import java.util.Map;

public final class EncodedResponse {
    private Map<String, ? extends Object> parsedBody;
    private final String encodedBody;
    private final Map<String, String> headers;

    public EncodedResponse(String encodedBody, Map<String, String> headers) {
        g.e.b.j_2.b(encodedBody, "encodedBody");
        g.e.b.j_2.b(headers, "headers");
        this.encodedBody = encodedBody;
        this.headers = headers;
    }

    /**
     * Parses encodedBody on every call and returns a new map, so edits to a returned map are not
     * kept.
     */
    public final Map<String, Object> getBody() {
        Map map = this.parsedBody;
        return map != null ? map : parseBody(this.encodedBody);
    }

    private final Map<String, Object> parseBody(String body) {
        return (Map) new q().a(body, new BodyMapTypeToken().b());
    }
}
