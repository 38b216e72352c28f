package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class EciSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        // Returns NOT_APPLICABLE for models other than AuthResponseMessage and FAILURE when castTo
        // yields null, leaving eci unchanged. It returns SUCCESS only after setting it.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof AuthResponseMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            TextValue typedValue = ObjectUtils.castTo(TextValue.class, raw);
            if (typedValue != null) {
                ((AuthResponseMessage)model).setEci(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
