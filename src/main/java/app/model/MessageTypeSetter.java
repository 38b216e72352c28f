/*
 * Casts a raw value to MessageType and writes it into a ThreeDsMessage, a ThreeDsErrorMessage or a
 * ChallengeUiConfig, reporting the outcome as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class MessageTypeSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        // ThreeDsMessage is tested first and returns early, so a model matching it never reaches
        // the checks below.
        if (model instanceof ThreeDsMessage) {
            final MessageType typed = ObjectUtils.castTo(MessageType.class, raw);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((ThreeDsMessage) model).setMessageType(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        // Writes a ThreeDsMessage, a ThreeDsErrorMessage or a ChallengeUiConfig.
        // Returns NOT_APPLICABLE for other model types and FAILURE when castTo yields null,
        // leaving the model unchanged. It returns SUCCESS only after setMessageType runs.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        // Because of the else-if, a model matching both ThreeDsErrorMessage and ChallengeUiConfig
        // is written only as a ThreeDsErrorMessage.
        if (model instanceof ThreeDsErrorMessage) {
            // Presetting FAILURE here lets a null cast fall through to the single return at the
            // end.
            result = PropertyValidator.SetterResult.FAILURE;
            MessageType typedValue = ObjectUtils.castTo(MessageType.class, raw);
            if (typedValue != null) {
                ((ThreeDsErrorMessage)model).setMessageType(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        } else if (model instanceof ChallengeUiConfig) {
            result = PropertyValidator.SetterResult.FAILURE;
            // This is the same cast as in the branch above; only the target model differs.
            MessageType casted = ObjectUtils.castTo(MessageType.class, raw);
            if (casted != null) {
                ((ChallengeUiConfig) model).setMessageType(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
