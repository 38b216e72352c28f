package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for SDKTransactionID of a ProtocolError; any other object yields NOT_APPLICABLE.
 */
final class ProtocolErrorSdkTransactionIdSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ProtocolError) {
            // Starts as failed so that a value castTo cannot turn into a String leaves SDKTransactionID
            // unchanged.
            result = PropertyValidator.SetterResult.FAILURE;
            String casted = ObjectUtils.castTo(String.class, value);
            if (casted != null) {
                ((ProtocolError)object).setSdkTransactionId(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
