/*
 * Base for validators that check a metadata map of constraint keys. In strict mode, the default,
 * validate reports every key the subclass does not support. The static helpers let callers check
 * or narrow a map against any key list.
 */
package validation.rules;

import app.threeds.validation.ValidationResult;
import validation.core.ConstraintKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseValidator {
    private final boolean strict;
    private final String name;

    protected BaseValidator(String name, boolean strict) {
        this.name = name;
        this.strict = strict;
    }

    protected BaseValidator(String name) {
        this(name, true);
    }

    protected abstract ConstraintKey[] getSupportedKeys();

    protected ValidationResult validate(String fieldName, Map<ConstraintKey, Object> metadata) {
        if (strict) {
            return rejectUnknownKeys(fieldName, metadata, getSupportedKeys());
        }
        return new ValidationResult();
    }

    public static ValidationResult rejectUnknownKeys(String fieldName, Map<ConstraintKey, Object> metadata, ConstraintKey[] supported) {
        ValidationResult result = new ValidationResult();
        if (supported != null && metadata != null) {
            List<ConstraintKey> supportedList = Arrays.asList(supported);
            for (ConstraintKey key : metadata.keySet()) {
                if (!supportedList.contains(key)) {
                    // Example: a LENGTH-only list with metadata holding MIN adds one failure
                    // naming MIN with reason ARGUMENT_KEY. A null list or null map adds nothing.
                    result.addFailure(fieldName, key, ConstraintKey.ARGUMENT_KEY);
                }
            }
        }
        return result;
    }

    public static Map<ConstraintKey, Object> filterKeys(Map<ConstraintKey, Object> metadata, ConstraintKey[] supported) {
        Map<ConstraintKey, Object> result = new HashMap<>();
        if (supported != null && metadata != null) {
            // Keeps each supported key present in metadata, even one mapped to null. The input map
            // is left unchanged.
            for (ConstraintKey key : supported) {
                if (metadata.containsKey(key)) {
                    result.put(key, metadata.get(key));
                }
            }
        }
        return result;
    }
}
