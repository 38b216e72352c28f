package app.net;

import java.util.Map;

/**
 * Subclassed so the generic Map type is kept at runtime for parsing response bodies.
 */
public final class BodyMapTypeToken extends d.g.d.c.a_2<Map<String, ? extends Object>> {
    BodyMapTypeToken() {
    }
}
