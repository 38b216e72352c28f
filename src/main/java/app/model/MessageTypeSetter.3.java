package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for the message type of a ChallengeUiConfig; any other object yields NOT_APPLICABLE.
 */
final class MessageTypeSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ChallengeUiConfig) {
            // Starts as failed so that a value castTo cannot turn into MessageType leaves the
            // field unchanged.
            result = PropertyValidator.SetterResult.FAILURE;
            MessageType casted = ObjectUtils.castTo(MessageType.class, value);
            if (casted != null) {
                ((ChallengeUiConfig)object).setMessageType(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
