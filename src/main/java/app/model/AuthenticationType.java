/*
 * Fixed set of authentication type codes, each a singleton kept in a shared name-to-instance map,
 * plus a lookup that turns raw codes into instances. The constants register themselves as they are
 * built; fromCode returns the registered instance for a known code and builds a new, unregistered
 * one for any other.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class AuthenticationType extends NamedKey<AuthenticationType> {
    /**
     * Must stay above the constants: static fields initialize in text order and each constant's
     * constructor puts itself here, so moving this below them would leave it null during their
     * construction.
     */
    private static final Map<String, AuthenticationType> registry = new HashMap<>();
    public static final AuthenticationType CODE_01 = new AuthenticationType("01", true);
    public static final AuthenticationType CODE_02 = new AuthenticationType("02", true);
    public static final AuthenticationType CODE_03 = new AuthenticationType("03", true);
    public static final AuthenticationType CODE_04 = new AuthenticationType("04", true);
    public static final AuthenticationType CODE_80 = new AuthenticationType("80", true);
    public static final AuthenticationType CODE_81 = new AuthenticationType("81", true);
    public static final AuthenticationType CODE_82 = new AuthenticationType("82", true);
    public static final AuthenticationType CODE_83 = new AuthenticationType("83", true);
    public static final AuthenticationType CODE_84 = new AuthenticationType("84", true);
    public static final AuthenticationType CODE_85 = new AuthenticationType("85", true);
    public static final AuthenticationType CODE_86 = new AuthenticationType("86", true);
    public static final AuthenticationType CODE_87 = new AuthenticationType("87", true);
    public static final AuthenticationType CODE_88 = new AuthenticationType("88", true);
    public static final AuthenticationType CODE_89 = new AuthenticationType("89", true);
    public static final AuthenticationType CODE_90 = new AuthenticationType("90", true);
    public static final AuthenticationType CODE_91 = new AuthenticationType("91", true);
    public static final AuthenticationType CODE_92 = new AuthenticationType("92", true);
    public static final AuthenticationType CODE_93 = new AuthenticationType("93", true);
    public static final AuthenticationType CODE_94 = new AuthenticationType("94", true);
    public static final AuthenticationType CODE_95 = new AuthenticationType("95", true);
    public static final AuthenticationType CODE_96 = new AuthenticationType("96", true);
    public static final AuthenticationType CODE_97 = new AuthenticationType("97", true);
    public static final AuthenticationType CODE_98 = new AuthenticationType("98", true);
    public static final AuthenticationType CODE_99 = new AuthenticationType("99", true);

    /**
     * Only instances flagged as static constants are added, so looking up unknown codes never
     * grows the registry.
     */
    private AuthenticationType(String name, boolean fromStaticInitializer) {
        super(name, registry, fromStaticInitializer);
        if (fromStaticInitializer) {
            registry.put(name, this);
        }
    }

    // Codes not in the registry get a new, unregistered instance.
    public static AuthenticationType fromCode(Object code) {
        // containsKey is given the raw object, so only a String equal to a registered name
        // matches; a non-String such as an Integer never matches and becomes a new instance named
        // by StringUtils.asString.
        if (code != null && !registry.containsKey(code)) {
            return new AuthenticationType(StringUtils.asString(code), false);
        }
        // Reached for registered codes and for null; every key is a constant's literal name, so
        // fromCode(null) returns null.
        return registry.get(code);
    }
}
