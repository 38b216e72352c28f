/*
 * Writes a StringValue into the sdkTransID of a ThreeDsMessage and reports SUCCESS, FAILURE or
 * NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ThreeDsMessageSdkTransIdSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Other targets, null included, are left alone.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage) {
      // FAILURE stays when castTo gives null, so sdkTransID keeps its old value.
      result = SetterResult.FAILURE;
      final StringValue v = ObjectUtils.castTo(StringValue.class, value);
      if (null != v) {
        ((ThreeDsMessage) n).setSdkTransId(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
