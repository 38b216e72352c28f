package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the message type of a ThreeDsErrorMessage, a ChallengeUiConfig or a ThreeDsMessage; null for anything else.
 */
final class MessageTypeGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) model).getMessageType();
        }
        if (model instanceof ChallengeUiConfig) {
            return ((ChallengeUiConfig) model).getMessageType();
        }
        if (model instanceof ThreeDsMessage) {
            return ((ThreeDsMessage) model).getMessageType();
        }
        return null;
    }
}
