/*
 * Returns NOT_APPLICABLE for a target that is not a ChallengeResult, FAILURE when
 * ObjectUtils.castTo gives null for the value, and SUCCESS once setError has run.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter that writes a ThreeDsErrorMessage into the error of a ChallengeResult.
 */
final class ErrorSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    ErrorSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof ChallengeResult) {
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            ThreeDsErrorMessage o = ObjectUtils.castTo(ThreeDsErrorMessage.class, value);
            // A null cast result leaves the existing error untouched; a non-null one still goes
            // through setError, which first applies ObjectUtils.nullIfEmpty.
            if (o != null) {
                ((ChallengeResult) x).setError(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
