/*
 * Writes a Boolean criticality indicator into a MessageExtension and reports NOT_APPLICABLE,
 * FAILURE or SUCCESS to the property validator.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class CriticalityIndicatorSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    CriticalityIndicatorSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof MessageExtension) {
            // From here on only FAILURE or SUCCESS can be returned, because the target type has
            // already matched.
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            Boolean o = ObjectUtils.castTo(Boolean.class, value);
            // A null from castTo, for example when the value is not usable as a Boolean, returns
            // FAILURE without calling the setter; Boolean.TRUE is stored and gives SUCCESS.
            if (o != null) {
                ((MessageExtension) x).setCriticalityIndicator(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
