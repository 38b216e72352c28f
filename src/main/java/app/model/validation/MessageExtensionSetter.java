/*
 * Adds a MessageExtension value to a ValidatedMessage target and reports the outcome as a
 * PropertyValidator setter result.
 */
package app.model.validation;

import app.model.MessageExtension;
import validation.core.PropertyValidator;

final class MessageExtensionSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        // A target that is not a ValidatedMessage leaves the result at NOT_APPLICABLE.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof ValidatedMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            // If castTo returns null, the result stays FAILURE and nothing is added.
            MessageExtension extension = ObjectUtils.castTo(MessageExtension.class, value);
            if (extension != null) {
                ((ValidatedMessage) target).addExtension(extension);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
