/*
 * Stores a ProtocolVersion value on a ValidatedMessage target and reports the outcome as a
 * PropertyValidator setter result.
 */
package app.model.validation;

import app.model.ProtocolVersion;
import validation.core.PropertyValidator;

final class ProtocolVersionSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        // A target that is not a ValidatedMessage leaves the result at NOT_APPLICABLE.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof ValidatedMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            // If castTo returns null, the result stays FAILURE and the message version is not
            // changed.
            ProtocolVersion version = ObjectUtils.castTo(ProtocolVersion.class, value);
            if (version != null) {
                ((ValidatedMessage) target).setMessageVersion(version);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
