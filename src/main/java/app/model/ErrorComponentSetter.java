package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the property of a ThreeDsErrorMessage; NOT_APPLICABLE for anything else, FAILURE when the value is not of its type.
 */
final class ErrorComponentSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof ThreeDsErrorMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            ErrorComponent typedValue = ObjectUtils.castTo(ErrorComponent.class, raw);
            if (typedValue != null) {
                ((ThreeDsErrorMessage) model).setErrorComponent(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
