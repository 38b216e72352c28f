package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * A named option of a Challenge.
 */
public final class ChallengeOption extends NamedKey<ChallengeOption> {
    /**
     * Must precede the constants, which register themselves here while the class initializes.
     */
    private static final Map<String, ChallengeOption> BY_VALUE = new HashMap<>();

    private ChallengeOption(String value, boolean cache) {
        super(value, BY_VALUE, cache);
        if (cache) {
            BY_VALUE.put(value, this);
        }
    }

    /**
     * Null gives null. A value with no registered key is wrapped in a new instance that is never
     * registered.
     */
    public static ChallengeOption fromValue(Object raw) {
        if (raw != null && !BY_VALUE.containsKey(raw)) {
            return new ChallengeOption(StringUtils.asString(raw), false);
        }
        return BY_VALUE.get(raw);
    }
}
