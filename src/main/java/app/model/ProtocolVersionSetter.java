package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Stores a ProtocolVersion on a ThreeDsErrorMessage. Other node types return NOT_APPLICABLE. A null
 * castTo result returns FAILURE and leaves the current message version in place.
 */
final class ProtocolVersionSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsErrorMessage) {
      result = PropertyValidator.SetterResult.FAILURE;
      final ProtocolVersion protocolVersion = ObjectUtils.castTo(ProtocolVersion.class, o);
      if (protocolVersion != null) {
        ((ThreeDsErrorMessage) n).setMessageVersion(protocolVersion);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
