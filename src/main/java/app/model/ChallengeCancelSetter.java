/*
 * Adapts a generic property write to an AuthResponseMessage. The caller passes any Validatable and
 * a raw value, and learns from the returned SetterResult whether the write took place.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes challengeCancel of an AuthResponseMessage; NOT_APPLICABLE for anything else, FAILURE when the value is not text.
 */
final class ChallengeCancelSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof AuthResponseMessage) {
            // FAILURE is set before the cast, so a null raw value, or one castTo cannot turn into
            // a String, returns FAILURE and leaves the model unchanged.
            result = PropertyValidator.SetterResult.FAILURE;
            String typedValue = ObjectUtils.castTo(String.class, raw);
            if (typedValue != null) {
                ((AuthResponseMessage) model).setChallengeCancel(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
