/*
 * Holds a raw value and validates it as a URL, keeping the parsed URL as the held value only when
 * validation passes.
 */
package app.model;

import app.model.validation.StringUtils;
import app.model.validation.ValueHolder;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import app.threeds.validation.ValidationResult;
import validation.core.ConstraintKey;
import validation.rules.BaseValidator;
import validation.rules.LengthValidator;

public final class UrlValidator
        extends ValueHolder<URL> {


    public ValidationResult.Filter<URL> validate(String context, Map<ConstraintKey, Object> constraints) {
        ValidationResult.Filter<URL> result = new ValidationResult.Filter<>();
        Object raw = this.getRawValue();
        // An existing URL object is accepted as it is, skipping the empty and length checks.
        if (raw instanceof URL) {
            result.setFilteredValue((URL) raw);
        } else {
            String sValue = StringUtils.asString(raw);
            // Empty text fails on ALLOW_EMPTY and is never parsed.
            if (StringUtils.isEmptyText(sValue)) {
                result.addFailureWithContext(context, constraints, ConstraintKey.ALLOW_EMPTY);
            } else {
                Map<ConstraintKey, Object> effectiveConstraints = constraints;
                // Only the length-related keys of the constraints reach LengthValidator; its
                // result is merged before parsing, and parsing runs whatever that outcome.
                ValidationResult valBase = (new LengthValidator(context)).validateValue(
                        BaseValidator.filterKeys(effectiveConstraints, LengthValidator.supportedKeys),
                        context, sValue);
                result.mergeWithContext(valBase, effectiveConstraints);
                try {
                    result.setFilteredValue(new URL(sValue));
                } catch (MalformedURLException e) {
                    result.addFailureWithContext(context, constraints, ConstraintKey.FORMAT);
                }
            }
        }
        return result;
    }

    @Override
    public void setRawValue(Object url) {
        super.setRawValue(url);
        // Runs after super.setRawValue so validate reads the new raw value; it passes no context
        // or constraints, and an invalid input leaves the held value null.
        ValidationResult.Filter<URL> v = this.validate(null, null);
        setValue((v.isValid()) ? v.getFilteredValue() : null);
    }

}
