package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the property of a Consent; NOT_APPLICABLE for anything else, FAILURE when the value is not of its type.
 */
final class CardIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof Consent) {
            result = PropertyValidator.SetterResult.FAILURE;
            String typedValue = ObjectUtils.castTo(String.class, raw);
            if (typedValue != null) {
                ((Consent) model).setCardId(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
