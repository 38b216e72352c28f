/*
 * Writes a ResultStatus into the transStatus of a ThreeDsMessage; other targets, null included,
 * give NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ThreeDsMessageTransStatusSetter
        implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        PropertyValidator.SetterResult r = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof ThreeDsMessage) {
            // Set before the cast so that a value castTo cannot make a ResultStatus returns
            // FAILURE and writes nothing.
            r = PropertyValidator.SetterResult.FAILURE;
            ResultStatus v = ObjectUtils.castTo(ResultStatus.class, value);
            if (v != null) {
                ((ThreeDsMessage) target).setTransStatus(v);
                // Only reached once the non-null status has been stored.
                r = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
