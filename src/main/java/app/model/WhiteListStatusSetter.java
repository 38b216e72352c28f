/*
 * Stores a WhiteListStatus into a ThreeDsMessage and reports NOT_APPLICABLE, FAILURE or SUCCESS,
 * so callers can tell a wrong target from a wrong value.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class WhiteListStatusSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Stays as is for null or any target that is not a ThreeDsMessage.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage) {
      // Kept as FAILURE, target unchanged, unless castTo to WhiteListStatus is non-null.
      result = SetterResult.FAILURE;
      final WhiteListStatus v = ObjectUtils.castTo(WhiteListStatus.class, value);
      if (null != v) {
        ((ThreeDsMessage) n).setWhiteListStatus(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
