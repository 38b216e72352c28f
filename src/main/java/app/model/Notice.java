package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * A Y/N indicator of a message.
 */
public final class Notice extends NamedKey<Notice> {
    /**
     * Must precede the constants, which register themselves here while the class initializes.
     */
    private static final Map<String, Notice> BY_VALUE = new HashMap<>();
    public static final Notice YES = new Notice("Y", true);
    public static final Notice NO = new Notice("N", true);

    private Notice(String value, boolean cache) {
        super(value, BY_VALUE, cache);
        if (cache) {
            BY_VALUE.put(value, this);
        }
    }

    /**
     * Null gives null. A value with no registered key is wrapped in a new instance that is never
     * registered.
     */
    public static Notice fromValue(Object raw) {
        if (raw != null && !BY_VALUE.containsKey(raw)) {
            return new Notice(StringUtils.asString(raw), false);
        }
        return BY_VALUE.get(raw);
    }
}
