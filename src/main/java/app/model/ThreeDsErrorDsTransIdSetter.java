package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Stores a StringValue as the dsTransID of a ThreeDsErrorMessage. Other node types return
 * NOT_APPLICABLE. A null castTo result returns FAILURE without writing anything.
 */
final class ThreeDsErrorDsTransIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsErrorMessage) {
      result = PropertyValidator.SetterResult.FAILURE;
      final StringValue deviceInfo = ObjectUtils.castTo(StringValue.class, o);
      if (deviceInfo != null) {
        ((ThreeDsErrorMessage) n).setDsTransId(deviceInfo);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
