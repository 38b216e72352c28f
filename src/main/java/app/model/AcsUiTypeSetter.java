package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the property of a ChallengeUiConfig; NOT_APPLICABLE for anything else, FAILURE when the value is not of its type.
 */
final class AcsUiTypeSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof ChallengeUiConfig) {
            result = PropertyValidator.SetterResult.FAILURE;
            UiType typedValue = ObjectUtils.castTo(UiType.class, raw);
            if (typedValue != null) {
                ((ChallengeUiConfig) model).setAcsUiType(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
