package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter that writes an ErrorCode into a ThreeDsMessage2.
 */
final class ErrorCodeSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    ErrorCodeSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        // Targets other than ThreeDsMessage2 get NOT_APPLICABLE, so any Validatable can be passed
        // in.
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof ThreeDsMessage2) {
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            ErrorCode o = ObjectUtils.castTo(ErrorCode.class, value);
            // If the cast gives null, FAILURE is returned and the code stays as it was.
            if (o != null) {
                ((ThreeDsMessage2) x).setErrorCode(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
