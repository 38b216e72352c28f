package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * The interaction counter of a results request, as its code.
 */
public final class InteractionCounter extends NamedKey<InteractionCounter> {
    /**
     * Must precede the constants, which register themselves here while the class initializes.
     */
    private static final Map<String, InteractionCounter> BY_VALUE = new HashMap<>();

    private InteractionCounter(String value, boolean cache) {
        super(value, BY_VALUE, cache);
        if (cache) {
            BY_VALUE.put(value, this);
        }
    }

    /**
     * Null gives null. A value with no registered key is wrapped in a new instance that is never
     * registered.
     */
    public static InteractionCounter fromValue(Object raw) {
        if (raw != null && !BY_VALUE.containsKey(raw)) {
            return new InteractionCounter(StringUtils.asString(raw), false);
        }
        return BY_VALUE.get(raw);
    }
}
