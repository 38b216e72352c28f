/*
 * Casts a raw value to AcsInterface and stores it on an AcsDetails model. It returns
 * NOT_APPLICABLE for other models, FAILURE when the cast yields null, and SUCCESS only after
 * setAcsInterface runs.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class AcsInterfaceSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof AcsDetails) {
            // FAILURE is preset before the cast, so a null cast leaves the model unchanged and
            // returns it.
            result = PropertyValidator.SetterResult.FAILURE;
            AcsInterface typedValue = ObjectUtils.castTo(AcsInterface.class, raw);
            if (typedValue != null) {
                ((AcsDetails)model).setAcsInterface(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
