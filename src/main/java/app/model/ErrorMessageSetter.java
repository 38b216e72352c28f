/*
 * Writes errorMessage on an ErrorDetails target from a String value; any other target, null
 * included, reports NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ErrorMessageSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ErrorDetails) {
      // Set before the cast, so a matched target whose value castTo turns into null reports
      // FAILURE rather than NOT_APPLICABLE.
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ErrorDetails) n).setErrorMessage(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
