package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Only an ErrorDetails target is written; other targets give NOT_APPLICABLE.
 */
final class ErrorCodeSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ErrorDetails) {
      // Kept as FAILURE, target unchanged, when castTo to String yields null.
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ErrorDetails) n).setErrorCode(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
