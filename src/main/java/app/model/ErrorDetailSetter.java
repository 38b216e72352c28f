package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for transStatusReason of an AuthResponseMessage or errorDetail of a ThreeDsErrorMessage;
 * any other object yields NOT_APPLICABLE.
 */
final class ErrorDetailSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        if (object instanceof ThreeDsErrorMessage) {
            final String typed = ObjectUtils.castTo(String.class, value);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((ThreeDsErrorMessage) object).setErrorDetail(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof AuthResponseMessage) {
            // Starts as failed so that a value castTo cannot turn into ResultsInfo leaves the
            // field untouched.
            result = PropertyValidator.SetterResult.FAILURE;
            ResultsInfo casted = ObjectUtils.castTo(ResultsInfo.class, value);
            if (casted != null) {
                ((AuthResponseMessage) object).setTransStatusReason(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
