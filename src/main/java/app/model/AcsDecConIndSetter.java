/*
 * Lets a PropertyValidator try this setter on any Validatable. Only a ThreeDsMessage is written,
 * with the value first passed through ObjectUtils.castTo to a Notice, and the outcome is reported
 * as a SetterResult rather than thrown.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes acsDecConInd of a ThreeDsMessage; NOT_APPLICABLE for anything else, FAILURE when the value is not a Notice.
 */
final class AcsDecConIndSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof ThreeDsMessage) {
            // The result turns to FAILURE before the cast, so a null from castTo leaves
            // acsDecConInd as it was and still tells the caller that the target matched.
            result = PropertyValidator.SetterResult.FAILURE;
            Notice typedValue = ObjectUtils.castTo(Notice.class, raw);
            if (typedValue != null) {
                ((ThreeDsMessage) model).setAcsDecConInd(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
