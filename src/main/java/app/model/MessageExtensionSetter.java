package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class MessageExtensionSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        if (model instanceof ThreeDsMessage) {
            final MessageExtension typed = ObjectUtils.castTo(MessageExtension.class, raw);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((ThreeDsMessage) model).addMessageExtension(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        // Adds to a ThreeDsMessage or sets on a Challenge. Returns NOT_APPLICABLE for other models and FAILURE when castTo yields
        // null, leaving the model untouched. It returns SUCCESS only once the extension is set.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof Challenge) {
            result = PropertyValidator.SetterResult.FAILURE;
            MessageExtension typedValue = ObjectUtils.castTo(MessageExtension.class, raw);
            if (typedValue != null) {
                ((Challenge)model).setMessageExtension(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
