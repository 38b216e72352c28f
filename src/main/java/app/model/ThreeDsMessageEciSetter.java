package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for eci on a ThreeDsMessage; any other object yields NOT_APPLICABLE.
 */
final class ThreeDsMessageEciSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ThreeDsMessage) {
            // Starts as failed so that a value castTo cannot turn into TextValue leaves the
            // field unchanged.
            result = PropertyValidator.SetterResult.FAILURE;
            TextValue casted = ObjectUtils.castTo(TextValue.class, value);
            if (casted != null) {
                ((ThreeDsMessage)object).setEci(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
