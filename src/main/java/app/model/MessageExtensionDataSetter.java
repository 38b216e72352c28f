package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the property of a MessageExtension; NOT_APPLICABLE for anything else, FAILURE when the value is not of its type.
 */
final class MessageExtensionDataSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof MessageExtension) {
            result = PropertyValidator.SetterResult.FAILURE;
            Object typedValue = ObjectUtils.castTo(Object.class, raw);
            if (typedValue != null) {
                ((MessageExtension) model).setData(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
