/*
 * Null-tolerant helpers for combining hashes, testing emptiness and casting with numeric
 * conversion, used by the mapping and setter code in this package.
 */
package app.model.validation;

import java.util.List;
import java.util.Map;

public class ObjectUtils {
    /**
     * Each element computes h = 32 * h + hash, with null counting as 0, so order matters and int
     * overflow wraps. Example: hashAll(1, 2) gives 32 * 1 + 2 = 34, and no arguments give 0.
     */
    public static int hashAll(final Object... list) {
        int hashCode = 0;

        for (final Object e : list) {
            if (e == null) {
                hashCode += (31 * hashCode);
            } else {
                hashCode += (31 * hashCode) + e.hashCode();
            }
        }

        return hashCode;
    }

    /**
     * Whitespace-only text is kept; only null and zero-length text become null.
     */
    public static <T> T nullIfEmpty(final T field) {
        return isBlankValue(field) ? null : field;
    }

    private static boolean isBlankValue(final Object obj) {
        return (obj == null) || ((obj instanceof CharSequence) && StringUtils.isEmptyText((CharSequence) obj));
    }

    private static boolean isEmptyModel(final Object obj) {
        return (obj == null) || ((obj instanceof Validatable) && ((Validatable) obj).isEmpty());
    }

    private static boolean isEmptyList(final Object obj) {
        return (obj == null) || ((obj instanceof List<?>) && ((List) obj).isEmpty());
    }

    private static boolean isEmptyMap(final Object obj) {
        return (obj == null) || ((obj instanceof Map<?, ?>) && ((Map) obj).isEmpty());
    }

    /**
     * True for null, zero-length text, an empty list or map, or a model whose isEmpty reports
     * true.
     */
    public static boolean isEmptyValue(final Object obj) {
        return isBlankValue(obj) || isEmptyList(obj) || isEmptyMap(obj) ||
            isEmptyModel(obj);
    }

    /**
     * Returns value itself when it is already a clazz instance. Numbers are converted only to
     * Integer, Float, Double or Long, so castTo(Integer.class, 2.7) gives 2. Everything else gives
     * null, including castTo(String.class, 5).
     */
    public static <T> T castTo(final Class<T> clazz, final Object value) {
        T result = null;

        if (value != null) {
            if (clazz.isAssignableFrom(value.getClass())) {
                result = (T) value;
            } else if (value instanceof Number) {
                if (clazz == Integer.class) {
                    result = (T) (Integer) ((Number) value).intValue();
                } else if (clazz == Float.class) {
                    result = (T) (Float) ((Number) value).floatValue();
                } else if (clazz == Double.class) {
                    result = (T) (Double) ((Number) value).doubleValue();
                } else if (clazz == Long.class) {
                    result = (T) (Long) ((Number) value).longValue();
                }
            }
        }

        return result;
    }
}
