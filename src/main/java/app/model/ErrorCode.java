/*
 * Defines a fixed set of error codes as shared constants, each registered under its string value,
 * and maps strings or other objects back to codes.
 */
package app.model;

import app.model.validation.CheckedNamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ErrorCode extends CheckedNamedKey<ErrorCode> {
    /**
     * Must stay declared above the constants, because static fields initialize in textual order;
     * otherwise each constructor call would put into a still-null map and class loading would
     * fail.
     */
    private static final Map<String, ErrorCode> BY_VALUE = new HashMap<>();

    public static final ErrorCode CODE_101 = new ErrorCode("101", true);

    public static final ErrorCode CODE_102 = new ErrorCode("102", true);

    public static final ErrorCode CODE_201 = new ErrorCode("201", true);

    public static final ErrorCode CODE_202 = new ErrorCode("202", true);

    public static final ErrorCode CODE_203 = new ErrorCode("203", true);

    public static final ErrorCode CODE_204 = new ErrorCode("204", true);

    public static final ErrorCode CODE_301 = new ErrorCode("301", true);

    public static final ErrorCode CODE_302 = new ErrorCode("302", true);

    public static final ErrorCode CODE_303 = new ErrorCode("303", true);
    public static final ErrorCode CODE_304 = new ErrorCode("304", true);
    public static final ErrorCode CODE_305 = new ErrorCode("305", true);
    public static final ErrorCode CODE_306 = new ErrorCode("306", true);
    public static final ErrorCode CODE_307 = new ErrorCode("307", true);
    public static final ErrorCode CODE_401 = new ErrorCode("401", true);
    public static final ErrorCode CODE_402 = new ErrorCode("402", true);
    public static final ErrorCode CODE_403 = new ErrorCode("403", true);
    public static final ErrorCode CODE_404 = new ErrorCode("404", true);
    public static final ErrorCode CODE_405 = new ErrorCode("405", true);

    public static final ErrorCode CODE_4004 = new ErrorCode("4004", true);

    public static final ErrorCode CODE_10000 = new ErrorCode("10000", true);

    /**
     * This constructor adds to BY_VALUE only when the flag is true, so the codes fromObject builds
     * with false are not put here.
     */
    private ErrorCode(String paramString, boolean paramBoolean) {
        super(paramString, BY_VALUE, paramBoolean);
        if (paramBoolean) {
            BY_VALUE.put(paramString, this);
        }
    }

    /**
     * Only registered values resolve: "404" gives CODE_404, while "999" or null throws
     * IllegalArgumentException.
     */
    public static ErrorCode fromString(String paramString) {
        if (!BY_VALUE.containsKey(paramString)) {
            throw new IllegalArgumentException("value is not a valid ErrorCode value.");
        }
        return BY_VALUE.get(paramString);
    }

    /**
     * Null returns null, and an unknown object yields a new unregistered code. The lookup uses
     * equals, so Integer 101 does not match the key "101" and yields a fresh code rather than
     * CODE_101.
     */
    public static ErrorCode fromObject(Object paramObject) {
        if (paramObject != null && !BY_VALUE.containsKey(paramObject))
            return new ErrorCode(StringUtils.asString(paramObject), false);
        return BY_VALUE.get(paramObject);
    }
}
