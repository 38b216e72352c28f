/*
 * Null-tolerant text helpers for CharSequence values: copying to a String, turning any object into
 * text, testing emptiness and comparing content.
 */
package app.model.validation;

public class StringUtils {
    /**
     * Strings and null are returned as they are. Any other CharSequence is copied char by char
     * into a new String of the same length, first filled with NUL characters and then overwritten.
     */
    public static String copyToString(final CharSequence val) {
        final String result;

        if (val instanceof String || val == null) {
            result = (String) val;
        } else {
            final int len = val.length();
            final StringBuilder sb = new StringBuilder(len);

            for (int i = 0; i < len; i++) {
                sb.append('\0');
            }

            for (int i = 0; i < len; i++) {
                sb.setCharAt(i, val.charAt(i));
            }

            result = sb.toString();
        }

        return result;
    }

    /**
     * Non-text objects become their toString result, and null stays null.
     */
    public static CharSequence asCharSequence(final Object obj) {
        if (obj == null) {
            return null;
        }

        return (obj instanceof CharSequence) ? (CharSequence) obj :
            obj.toString();
    }

    /**
     * Only null and zero length count as empty, so " " is not empty.
     */
    public static boolean isEmptyText(final CharSequence str) {
        if (str == null) {
            return true;
        } else if (str.length() == 0) {
            return true;
        }

        return false;
    }

    public static String asString(final Object obj) {
        final CharSequence value = asCharSequence(obj);

        return (value == null) ? null : value.toString();
    }

    /**
     * Compares content, not type: null equals only null, and two Strings use equals. Other mixes
     * compare length and then chars from the end, so a StringBuilder holding "ab" equals "ab".
     */
    public static boolean equalsText(final CharSequence str1,
                                     final CharSequence str2) {
        if (((str1 == null) ? 1 : 0) != ((str2 == null) ? 1 : 0)) {
            return false;
        }

        if (str1 != null) {
            if ((str1 instanceof String) && (str2 instanceof String)) {
                return str1.equals(str2);
            } else {
                if (str1.length() != str2.length()) {
                    return false;
                } else {
                    for (int k = (str1.length() - 1); 0 <= k; k--) {
                        if (str1.charAt(k) != str2.charAt(k)) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }
}
