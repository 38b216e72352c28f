/*
 * Fixed set of result status codes, each a NamedKey registered by its code, with fromValue mapping
 * a raw value to a shared instance or to a fresh unregistered one.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ResultStatus extends NamedKey<ResultStatus> {

    /**
     * Declared before the constants so the map already exists when their constructors put into it;
     * placed below them, class initialization would call put on a null map.
     */
    private static final Map<String, ResultStatus> registry = new HashMap<>();
    public static final ResultStatus YES = new ResultStatus("Y", true);
    public static final ResultStatus NO = new ResultStatus("N", true);
    public static final ResultStatus UNKNOWN = new ResultStatus("U", true);
    public static final ResultStatus ATTEMPTED = new ResultStatus("A", true);
    public static final ResultStatus CHALLENGE = new ResultStatus("C", true);
    public static final ResultStatus DECOUPLED = new ResultStatus("D", true);
    public static final ResultStatus REJECTED = new ResultStatus("R", true);
    public static final ResultStatus INFORMATIONAL = new ResultStatus("I", true);
    public static final ResultStatus NOT_DECLARED = new ResultStatus("ND-S", true);

    private ResultStatus(String value, boolean persist) {
        super(value, registry, persist);
        if (persist) {
            registry.put(value, this);
        }
    }

    /**
     * Null gives null; a registered code such as "C" gives the shared CHALLENGE, while an unknown
     * "X" gives a new, unregistered instance on every call.
     */
    public static ResultStatus fromValue(Object obj) {
        ResultStatus status = null;
        if (obj != null) {
            if (!registry.containsKey(obj)) {
                status = new ResultStatus(StringUtils.asString(obj), false);
            } else {
                status = registry.get(obj);
            }
        }
        return status;
    }
}
