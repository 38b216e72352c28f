/*
 * Writes a String into a Challenge's challengeKey, reporting whether the target and the value fit.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeKeySetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    ChallengeKeySetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof Challenge) {
            // Once the target is a Challenge, a null castTo result returns this FAILURE and
            // challengeKey is left unchanged.
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            String o = ObjectUtils.castTo(String.class, value);
            if (o != null) {
                ((Challenge) x).setChallengeKey(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        // Targets that are not a Challenge, null included, get NOT_APPLICABLE and nothing is
        // written.
        return setterResult;
    }
}
