/*
 * Picks the value type by target class: the ErrorDetails and ErrorResponse branches take a String,
 * while ThreeDsErrorMessage needs an ErrorCode. Each matched branch starts at FAILURE and moves to
 * SUCCESS only after its setter runs.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Writes the error code of an ErrorDetails or ErrorResponse (a String) or a ThreeDsErrorMessage (an
 * ErrorCode); other
 * targets give NOT_APPLICABLE.
 */
final class ErrorCodeSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Stays NOT_APPLICABLE when no branch matches, a null target included, since instanceof is
    // false for null.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    // In this else-if chain only the first matching type is written, so ErrorDetails takes
    // precedence over ErrorResponse and ThreeDsErrorMessage.
    if (n instanceof ErrorDetails) {
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ErrorDetails) n).setErrorCode(v);
        result = SetterResult.SUCCESS;
      }
    } else if (n instanceof ErrorResponse) {
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ErrorResponse) n).setErrorCode(v);
        result = SetterResult.SUCCESS;
      }
    } else if (n instanceof ThreeDsErrorMessage) {
      result = SetterResult.FAILURE;
      final ErrorCode code = ObjectUtils.castTo(ErrorCode.class, value);
      if (code != null) {
        ((ThreeDsErrorMessage) n).setErrorCode(code);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
