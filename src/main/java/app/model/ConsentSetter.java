package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the property of a AuthRequest; NOT_APPLICABLE for anything else, FAILURE when the value is not of its type.
 */
final class ConsentSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof AuthRequest) {
            result = PropertyValidator.SetterResult.FAILURE;
            Consent typedValue = ObjectUtils.castTo(Consent.class, raw);
            if (typedValue != null) {
                ((AuthRequest) model).setConsent(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
