/*
 * Checks a value's character length against LENGTH, MIN_LENGTH and MAX_LENGTH, and its text
 * against a FORMAT pattern, after strict rejection of any other key. Each constraint present in
 * metadata is checked on its own, and all failures are merged into one result.
 */
package validation.rules;

import app.model.validation.StringUtils;
import app.threeds.validation.ValidationResult;
import validation.core.ConstraintKey;
import validation.core.ValueChecks;

import java.util.Map;
import java.util.regex.Pattern;

public class LengthValidator extends BaseValidator {
    public static final ConstraintKey[] supportedKeys = {
        ConstraintKey.LENGTH,
        ConstraintKey.MIN_LENGTH,
        ConstraintKey.MAX_LENGTH,
        ConstraintKey.FORMAT
    };

    public LengthValidator(String name) {
        super(name);
    }

    @Override
    protected ConstraintKey[] getSupportedKeys() {
        return supportedKeys;
    }

    public ValidationResult validateValue(Map<ConstraintKey, Object> metadata, String fieldName, Object value) {
        ValidationResult result = new ValidationResult();
        // Unsupported keys are reported first, and checking still continues with the supported
        // ones.
        result.merge(validate(fieldName, metadata));

        CharSequence charSeq = StringUtils.asCharSequence(value);
        // Length is compared as a double through ValueChecks. Example: "abcd" with MIN_LENGTH 5
        // fails because 4 < 5.
        Integer length = charSeq == null ? null : charSeq.length();

        // metadata must be non-null here. ValueChecks.validate only passes a non-null map.
        if (metadata.containsKey(ConstraintKey.LENGTH)) {
            result.mergeWithContext(ValueChecks.checkDoubleEquals(fieldName, length, metadata.get(ConstraintKey.LENGTH), ConstraintKey.LENGTH), metadata);
        }
        if (metadata.containsKey(ConstraintKey.MIN_LENGTH)) {
            result.mergeWithContext(ValueChecks.checkDoubleAtLeast(fieldName, length, metadata.get(ConstraintKey.MIN_LENGTH), ConstraintKey.MIN_LENGTH), metadata);
        }
        if (metadata.containsKey(ConstraintKey.MAX_LENGTH)) {
            result.mergeWithContext(ValueChecks.checkDoubleAtMost(fieldName, length, metadata.get(ConstraintKey.MAX_LENGTH), ConstraintKey.MAX_LENGTH), metadata);
        }
        // Pattern.matches needs the whole text to match. Example: pattern \d+ accepts "123" but
        // not "12a". A value with no text skips the format check.
        if (charSeq != null && metadata.containsKey(ConstraintKey.FORMAT)) {
            String pattern = StringUtils.asString(metadata.get(ConstraintKey.FORMAT));
            String formatted = StringUtils.copyToString(charSeq);
            if (!Pattern.matches(pattern, formatted)) {
                result.addFailureWithContext(fieldName, metadata, ConstraintKey.FORMAT);
            }
        }
        return result;
    }
}
