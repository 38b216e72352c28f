/*
 * Writes one String into a ChallengeUiConfig by passing it to addChallengeSelectInfo, and reports
 * the outcome to the property validator as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeSelectInfoSetter
        implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        PropertyValidator.SetterResult r = PropertyValidator.SetterResult.NOT_APPLICABLE;
        // Only a ChallengeUiConfig target gets past NOT_APPLICABLE; any other Validatable, or
        // null, keeps that result.
        if (target instanceof ChallengeUiConfig) {
            // The result is set to FAILURE before the cast, so a value that castTo cannot turn
            // into a String reports FAILURE and leaves the target unchanged.
            r = PropertyValidator.SetterResult.FAILURE;
            String v = ObjectUtils.castTo(String.class, value);
            if (v != null) {
                ((ChallengeUiConfig) target).addChallengeSelectInfo(v);
                r = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
