package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class StatusCode extends NamedKey<StatusCode> {

    /**
     * Must be declared before the constants, because their constructors put into CODES during
     * static initialization. Moved below them, it would still be null there.
     */
    private final static Map<String, StatusCode> CODES = new HashMap<>();
    public final static StatusCode VERSION_1 = new StatusCode("01", true);
    public final static StatusCode VERSION_2 = new StatusCode("02", true);
    public final static StatusCode VERSION_3 = new StatusCode("03", true);

    private StatusCode(final String representation, boolean cache) {
        super(representation, CODES, cache);
        if (cache) {
            CODES.put(representation, this);
        }
    }

    public static StatusCode of(Object raw) {
        // Null and known codes are looked up in CODES, and null yields null. Any other value gets
        // a new, uncached instance on every call, so equal unknown codes are distinct objects.
        if (raw == null || CODES.containsKey(raw)) {
            return CODES.get(raw);
        } else {
            String asString = StringUtils.asString(raw);
            return new StatusCode(asString, false);
        }
    }
}
