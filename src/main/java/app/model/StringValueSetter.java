/*
 * Writes threeDSServerTransID of an AuthResponseMessage, which takes a StringValue rather than a
 * plain string. The result moves from NOT_APPLICABLE to FAILURE for an AuthResponseMessage, and to
 * SUCCESS only when castTo yields a non-null StringValue that is then stored.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Setter for threeDSServerTransID of an AuthResponseMessage; any other object yields NOT_APPLICABLE.
 */
final class StringValueSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof AuthResponseMessage) {
            // An AuthResponseMessage whose value castTo turns into null keeps its previous ID and
            // reports FAILURE.
            result = PropertyValidator.SetterResult.FAILURE;
            StringValue casted = ObjectUtils.castTo(StringValue.class, value);
            if (casted != null) {
                ((AuthResponseMessage) object).setThreeDsServerTransId(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
