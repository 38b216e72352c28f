/*
 * Gives a typed write for challengeAddInfo with a three-way result telling whether the target fit
 * and whether the value converted.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter that writes a String into the challengeAddInfo of a ChallengeUiConfig.
 */
final class ChallengeAddInfoSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    ChallengeAddInfoSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof ChallengeUiConfig) {
            // Only a non-null castTo result reaches SUCCESS; otherwise this FAILURE is returned
            // and challengeAddInfo keeps its previous value.
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            String o = ObjectUtils.castTo(String.class, value);
            if (o != null) {
                ((ChallengeUiConfig) x).setChallengeAddInfo(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        // Any target that is not a ChallengeUiConfig, null included, gets NOT_APPLICABLE and
        // nothing is written.
        return setterResult;
    }
}
