package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for the error detail of an AuthResponseMessage; any other object yields NOT_APPLICABLE.
 */
final class ErrorDetailSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof AuthResponseMessage) {
            // Starts as failed so that a value castTo cannot turn into ErrorDetail leaves the
            // field untouched.
            result = PropertyValidator.SetterResult.FAILURE;
            ErrorDetail casted = ObjectUtils.castTo(ErrorDetail.class, value);
            if (casted != null) {
                ((AuthResponseMessage) object).setErrorDetail(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
