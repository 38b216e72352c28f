package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * The ACS user interface type of a challenge (acsUiType, acsUiTemplate), as its two-digit code.
 */
public final class UiType extends NamedKey<UiType> {
    /**
     * Must precede the constants, which register themselves here while the class initializes.
     */
    private static final Map<String, UiType> BY_VALUE = new HashMap<>();

    private UiType(String value, boolean cache) {
        super(value, BY_VALUE, cache);
        if (cache) {
            BY_VALUE.put(value, this);
        }
    }

    /**
     * Null gives null. A value with no registered key is wrapped in a new instance that is never
     * registered.
     */
    public static UiType fromValue(Object raw) {
        if (raw != null && !BY_VALUE.containsKey(raw)) {
            return new UiType(StringUtils.asString(raw), false);
        }
        return BY_VALUE.get(raw);
    }
}
