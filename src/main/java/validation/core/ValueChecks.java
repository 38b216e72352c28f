/*
 * Static helpers that parse loosely typed values into numbers and compare them, collecting
 * problems in ValidationResult objects instead of throwing. The parse helpers produce a Filter
 * holding either the value or a FORMAT failure. The check helpers parse both operands and merge
 * both filters' failures. They add the caller's failure key only when both sides parsed to values
 * and the comparison fails. validate runs the length and format checks of LengthValidator.
 */
package validation.core;

import app.model.validation.StringUtils;
import app.threeds.validation.ValidationResult;
import app.threeds.validation.ValidationResult.Filter;
import validation.rules.LengthValidator;

import java.util.Map;

public class ValueChecks {

    public static Filter<Double> parseDouble(String fieldName, Object value) {
        Filter<Double> result = new Filter<>();
        if (value instanceof Double) {
            result.setFilteredValue((Double) value);
        } else {
            // Anything other than a Double, such as an Integer length, takes the string path. A
            // null string leaves the value null without a failure.
            String str = StringUtils.asString(value);
            if (str == null) {
                result.setFilteredValue(null);
            } else {
                try {
                    result.setFilteredValue(Double.parseDouble(str));
                } catch (NumberFormatException ignored) {
                    // An unparseable string yields no value, only a FORMAT failure under
                    // fieldName.
                    result.addFailure(fieldName, ConstraintKey.FORMAT);
                }
            }
        }
        return result;
    }

    public static Filter<Integer> parseInteger(String fieldName, Object value) {
        Filter<Integer> result = new Filter<>();
        if (value instanceof Integer) {
            result.setFilteredValue((Integer) value);
        } else {
            // Example: "12" parses to 12. "12.5", or a number beyond the int range, fails
            // Integer.parseInt and records FORMAT.
            String str = StringUtils.asString(value);
            if (str == null) {
                result.setFilteredValue(null);
            } else {
                try {
                    result.setFilteredValue(Integer.parseInt(str));
                } catch (NumberFormatException ignored) {
                    result.addFailure(fieldName, ConstraintKey.FORMAT);
                }
            }
        }
        return result;
    }

    public static ValidationResult checkDoubleAtMost(String fieldName, Object value, Object maxVal, ConstraintKey failKey) {
        ValidationResult result = new ValidationResult();
        Filter<Double> valFilter = parseDouble(fieldName, value);
        // The bound is parsed under the same field name, so a malformed bound is reported as a
        // FORMAT failure of the field itself.
        Filter<Double> maxFilter = parseDouble(fieldName, maxVal);
        result.merge(valFilter);
        result.merge(maxFilter);
        // Example: value 12 against max 10 adds failKey. If either side has no value, the
        // comparison is skipped.
        if (valFilter.hasValue() && maxFilter.hasValue()
                && valFilter.getFilteredValue() > maxFilter.getFilteredValue()) {
            result.addFailure(fieldName, failKey);
        }
        return result;
    }

    public static ValidationResult checkDoubleEquals(String fieldName, Object value, Object target, ConstraintKey failKey) {
        ValidationResult result = new ValidationResult();
        Filter<Double> valFilter = parseDouble(fieldName, value);
        Filter<Double> targetFilter = parseDouble(fieldName, target);
        result.merge(valFilter);
        result.merge(targetFilter);
        if (valFilter.hasValue() && targetFilter.hasValue()
                && Double.compare(valFilter.getFilteredValue(), targetFilter.getFilteredValue()) != 0) {
            result.addFailure(fieldName, failKey);
        }
        return result;
    }

    public static ValidationResult checkDoubleAtLeast(String fieldName, Object value, Object minVal, ConstraintKey failKey) {
        ValidationResult result = new ValidationResult();
        Filter<Double> valFilter = parseDouble(fieldName, value);
        Filter<Double> minFilter = parseDouble(fieldName, minVal);
        result.merge(valFilter);
        result.merge(minFilter);
        if (valFilter.hasValue() && minFilter.hasValue()
                && valFilter.getFilteredValue() < minFilter.getFilteredValue()) {
            result.addFailure(fieldName, failKey);
        }
        return result;
    }

    /**
     * Checks a value against length and format constraints. With no constraints every value
     * passes.
     */
    public static ValidationResult validate(Map<ConstraintKey, Object> constraints, String value) {
        // Example: null constraints give an empty result. Otherwise value serves as both the
        // validator name and the field name.
        return constraints == null ? new ValidationResult() : new LengthValidator(value).validateValue(constraints, value, value);
    }
}
