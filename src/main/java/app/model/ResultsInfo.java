package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * The reason code of a transaction status (transStatusReason).
 */
public final class ResultsInfo extends NamedKey<ResultsInfo> {
    /**
     * Must precede the constants, which register themselves here while the class initializes.
     */
    private static final Map<String, ResultsInfo> BY_VALUE = new HashMap<>();

    private ResultsInfo(String value, boolean cache) {
        super(value, BY_VALUE, cache);
        if (cache) {
            BY_VALUE.put(value, this);
        }
    }

    /**
     * Null gives null. A value with no registered key is wrapped in a new instance that is never
     * registered.
     */
    public static ResultsInfo fromObject(Object raw) {
        if (raw != null && !BY_VALUE.containsKey(raw)) {
            return new ResultsInfo(StringUtils.asString(raw), false);
        }
        return BY_VALUE.get(raw);
    }
}
