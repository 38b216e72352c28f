/*
 * Writes the SDK transaction id on an AuthRequest through setSdkTransactionID from a String value;
 * any other target reports NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class SdkTransactionIdSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof AuthRequest) {
      // Set before the cast, so a matched AuthRequest whose value castTo turns into null reports
      // FAILURE and nothing is written.
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((AuthRequest) n).setSdkTransactionID(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
