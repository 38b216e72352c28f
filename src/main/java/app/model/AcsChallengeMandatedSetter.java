package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter that writes a Notice into a ThreeDsMessage's acsChallengeMandated.
 */
final class AcsChallengeMandatedSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    AcsChallengeMandatedSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        // Targets other than ThreeDsMessage get NOT_APPLICABLE, so any Validatable can be passed
        // in.
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof ThreeDsMessage) {
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            Notice o = ObjectUtils.castTo(Notice.class, value);
            // If the cast gives null, FAILURE is returned and acsChallengeMandated stays as it was.
            if (o != null) {
                ((ThreeDsMessage) x).setAcsChallengeMandated(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
