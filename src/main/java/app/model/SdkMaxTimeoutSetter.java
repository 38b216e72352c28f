/*
 * Writes a String into the sdkMaxTimeout of an AuthRequest, reporting NOT_APPLICABLE for other
 * targets and FAILURE when castTo gives null.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class SdkMaxTimeoutSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    SdkMaxTimeoutSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof AuthRequest) {
            // Held until the end: a null from castTo returns it and leaves sdkMaxTimeout
            // unchanged.
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            String o = ObjectUtils.castTo(String.class, value);
            if (o != null) {
                ((AuthRequest) x).setSdkMaxTimeout(o);
                // Returns straight after the write, so setterResult2 is only reached on a failed
                // cast.
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
