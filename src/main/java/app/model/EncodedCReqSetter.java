package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes the encodedCReq of a ThreeDsMessage. Other node types give NOT_APPLICABLE. A null
 * castTo result gives FAILURE and writes nothing.
 */
final class EncodedCReqSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage) {
      result = PropertyValidator.SetterResult.FAILURE;
      final String value = ObjectUtils.castTo(String.class, o);
      if (value != null) {
        ((ThreeDsMessage) n).setEncodedCReq(value);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
