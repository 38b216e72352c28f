/*
 * Writes the challenge outcome of a ChallengeResult, which takes a ChallengeUiConfig rather than a
 * string. Other objects give NOT_APPLICABLE; a ChallengeResult gives FAILURE when castTo returns
 * null, leaving the outcome untouched, and SUCCESS once the cast value is stored.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeOutcomeSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ChallengeResult) {
            result = PropertyValidator.SetterResult.FAILURE;
            ChallengeUiConfig casted = ObjectUtils.castTo(ChallengeUiConfig.class, value);
            if (casted != null) {
                ((ChallengeResult)object).setChallengeOutcome(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
