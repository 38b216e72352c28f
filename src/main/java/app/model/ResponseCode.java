package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * An open set of codes. The constants below are registered under their names, and any other code
 * gets its own instance.
 */
public final class ResponseCode extends NamedKey<ResponseCode> {
    /**
     * This is declared before the constants so it already exists when their constructors register
     * them. Moved below them, it would still be null at that point.
     */
    private static final Map<String, ResponseCode> registry = new HashMap<>();
    public static final ResponseCode CODE_01 = new ResponseCode("01", true);
    public static final ResponseCode CODE_02 = new ResponseCode("02", true);
    public static final ResponseCode CODE_03 = new ResponseCode("03", true);
    public static final ResponseCode CODE_04 = new ResponseCode("04", true);
    public static final ResponseCode CODE_80 = new ResponseCode("80", true);
    public static final ResponseCode CODE_81 = new ResponseCode("81", true);
    public static final ResponseCode CODE_82 = new ResponseCode("82", true);
    public static final ResponseCode CODE_83 = new ResponseCode("83", true);
    public static final ResponseCode CODE_84 = new ResponseCode("84", true);
    public static final ResponseCode CODE_85 = new ResponseCode("85", true);
    public static final ResponseCode CODE_86 = new ResponseCode("86", true);
    public static final ResponseCode CODE_87 = new ResponseCode("87", true);
    public static final ResponseCode CODE_88 = new ResponseCode("88", true);
    public static final ResponseCode CODE_89 = new ResponseCode("89", true);
    public static final ResponseCode CODE_90 = new ResponseCode("90", true);
    public static final ResponseCode CODE_91 = new ResponseCode("91", true);
    public static final ResponseCode CODE_92 = new ResponseCode("92", true);
    public static final ResponseCode CODE_93 = new ResponseCode("93", true);
    public static final ResponseCode CODE_94 = new ResponseCode("94", true);
    public static final ResponseCode CODE_95 = new ResponseCode("95", true);
    public static final ResponseCode CODE_96 = new ResponseCode("96", true);
    public static final ResponseCode CODE_97 = new ResponseCode("97", true);
    public static final ResponseCode CODE_98 = new ResponseCode("98", true);
    public static final ResponseCode CODE_99 = new ResponseCode("99", true);

    private ResponseCode(String name, boolean fromStaticInitializer) {
        super(name, registry, fromStaticInitializer);
        if (fromStaticInitializer) {
            registry.put(name, this);
        }
    }

    // Codes not in the registry get a new, unregistered instance.
    public static ResponseCode fromCode(Object code) {
        // Keys are Strings, so a non-String code such as Integer 80 does not match "80" and gives
        // a new instance instead of CODE_80. Unknown codes are never stored, so each call returns
        // a distinct instance. A null code returns null.
        if (code != null && !registry.containsKey(code)) {
            return new ResponseCode(StringUtils.asString(code), false);
        }
        return registry.get(code);
    }
}
