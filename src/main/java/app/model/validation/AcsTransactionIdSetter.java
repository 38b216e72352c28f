/*
 * Stores a StringValue, such as the one AcsTransactionIdFactory builds, as a ValidatedMessage's
 * ACS transaction id, and reports the outcome as a SetterResult.
 */
package app.model.validation;

import app.model.StringValue;
import validation.core.PropertyValidator;

final class AcsTransactionIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        // Kept for null or any target that is not a ValidatedMessage.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof ValidatedMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            StringValue valueString = ObjectUtils.castTo(StringValue.class, value);
            // A null cast leaves the id unchanged and FAILURE in place.
            if (valueString != null) {
                ((ValidatedMessage) target).setAcsTransId(valueString);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
