/*
 * Defines the message category codes as shared constants and converts raw values to categories
 * through fromValue. Each constant registers itself in BY_CODE from its constructor. fromValue
 * returns the registered constant for a known code and builds an unregistered instance otherwise.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class MessageCategory extends NamedKey<MessageCategory> {
    /**
     * This map must stay declared above the constants. Static fields initialize top to bottom, and
     * each constant's constructor puts itself into this map, which would still be null if it were
     * declared later.
     */
    private static final Map<String, MessageCategory> BY_CODE = new HashMap<>();
    /**
     * The codes are 01, 02 and 80 through 99, twenty-two constants in all.
     */
    public static final MessageCategory PAYMENT_AUTH = new MessageCategory("01", true);
    public static final MessageCategory NON_PAYMENT_AUTH = new MessageCategory("02", true);
    public static final MessageCategory PROPRIETARY_80 = new MessageCategory("80", true);
    public static final MessageCategory PROPRIETARY_81 = new MessageCategory("81", true);
    public static final MessageCategory PROPRIETARY_82 = new MessageCategory("82", true);
    public static final MessageCategory PROPRIETARY_83 = new MessageCategory("83", true);
    public static final MessageCategory PROPRIETARY_84 = new MessageCategory("84", true);
    public static final MessageCategory PROPRIETARY_85 = new MessageCategory("85", true);
    public static final MessageCategory PROPRIETARY_86 = new MessageCategory("86", true);
    public static final MessageCategory PROPRIETARY_87 = new MessageCategory("87", true);
    public static final MessageCategory PROPRIETARY_88 = new MessageCategory("88", true);
    public static final MessageCategory PROPRIETARY_89 = new MessageCategory("89", true);
    public static final MessageCategory PROPRIETARY_90 = new MessageCategory("90", true);
    public static final MessageCategory PROPRIETARY_91 = new MessageCategory("91", true);
    public static final MessageCategory PROPRIETARY_92 = new MessageCategory("92", true);
    public static final MessageCategory PROPRIETARY_93 = new MessageCategory("93", true);
    public static final MessageCategory PROPRIETARY_94 = new MessageCategory("94", true);
    public static final MessageCategory PROPRIETARY_95 = new MessageCategory("95", true);
    public static final MessageCategory PROPRIETARY_96 = new MessageCategory("96", true);
    public static final MessageCategory PROPRIETARY_97 = new MessageCategory("97", true);
    public static final MessageCategory PROPRIETARY_98 = new MessageCategory("98", true);
    public static final MessageCategory PROPRIETARY_99 = new MessageCategory("99", true);

    /**
     * Only instances built with constant set to true are added to BY_CODE. The same map is also
     * handed to NamedKey's constructor.
     */
    private MessageCategory(final String code, final boolean constant) {
        super(code, BY_CODE, constant);
        if(constant) {
            BY_CODE.put(code, this);
        }
    }

    // Unknown non-null codes yield a fresh, unregistered instance; null yields null.
    public static MessageCategory fromValue(final Object val) {
        // The lookup uses val itself as the key, so only a String equal to a code matches.
        // fromValue("01") returns PAYMENT_AUTH, while fromValue(1) or fromValue("05") builds a new
        // instance, and two such calls give two distinct objects.
        return val != null && !BY_CODE.containsKey(val) ?
               new MessageCategory(StringUtils.asString(val), false) : BY_CODE.get(val);
    }
}
