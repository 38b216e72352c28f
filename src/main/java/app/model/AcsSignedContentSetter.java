package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for acsSignedContent on a ThreeDsMessage; any other object yields NOT_APPLICABLE.
 */
final class AcsSignedContentSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ThreeDsMessage) {
            // Starts as failed so that a value castTo cannot turn into a String leaves acsSignedContent
            // unchanged.
            result = PropertyValidator.SetterResult.FAILURE;
            String casted = ObjectUtils.castTo(String.class, value);
            if (casted != null) {
                ((ThreeDsMessage)object).setAcsSignedContent(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
