/*
 * Writes a StringValue into the dsTransID of a ThreeDsMessage; other targets, null included, give
 * NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ThreeDsMessageDsTransIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof ThreeDsMessage) {
            // Set before the cast so that a value castTo turns into null returns FAILURE and
            // writes nothing.
            result = PropertyValidator.SetterResult.FAILURE;
            StringValue typedValue = ObjectUtils.castTo(StringValue.class, raw);
            if (typedValue != null) {
                ((ThreeDsMessage)model).setDsTransId(typedValue);
                // Only reached once the non-null value has been stored.
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
