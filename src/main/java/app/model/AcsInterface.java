/*
 * Interns ACS interface codes. The three version constants register themselves in CODES, and of()
 * returns the registered instance for a known key, null for null, or else a new unregistered
 * instance.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class AcsInterface extends NamedKey<AcsInterface> {

    /**
     * Declared before the constants because static fields initialize in source order; otherwise
     * put would run against a null map.
     */
    private final static Map<String, AcsInterface> CODES = new HashMap<>();
    public final static AcsInterface VERSION_1 = new AcsInterface("01", true);
    public final static AcsInterface VERSION_2 = new AcsInterface("02", true);
    public final static AcsInterface VERSION_3 = new AcsInterface("03", true);

    private AcsInterface(final String representation, boolean cache) {
        super(representation, CODES, cache);
        if (cache) {
            CODES.put(representation, this);
        }
    }

    public static AcsInterface of(Object raw) {
        if (raw == null || CODES.containsKey(raw)) {
            return CODES.get(raw);
        } else {
            String asString = StringUtils.asString(raw);
            return new AcsInterface(asString, false);
        }
    }
}
