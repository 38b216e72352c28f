package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Stores a MessageType on a ThreeDsMessage2. Other node types return NOT_APPLICABLE. A null castTo
 * result returns FAILURE and leaves the message type unchanged.
 */
final class MessageTypeSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage2) {
      result = PropertyValidator.SetterResult.FAILURE;
      final MessageType messageType = ObjectUtils.castTo(MessageType.class, o);
      if (messageType != null) {
        ((ThreeDsMessage2) n).setMessageType(messageType);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
