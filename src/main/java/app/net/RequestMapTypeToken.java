package app.net;

import java.util.Map;

/**
 * Subclassed so the generic Map type is kept at runtime for JSON parsing.
 */
public final class RequestMapTypeToken extends d.g.d.c.a_2<Map<String, ? extends Object>> {
    RequestMapTypeToken() {
    }
}
