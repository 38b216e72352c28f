/*
 * Stores a WhiteListStatusSource into a ThreeDsMessage, reporting through SetterResult whether the
 * target was wrong, the value was wrong, or the write happened.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class WhiteListStatusSourceSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Returned unchanged when the target is null or not a ThreeDsMessage.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage) {
      // Kept as FAILURE, target unchanged, when castTo to WhiteListStatusSource yields null.
      result = SetterResult.FAILURE;
      final WhiteListStatusSource v = ObjectUtils.castTo(WhiteListStatusSource.class, value);
      if (null != v) {
        ((ThreeDsMessage) n).setWhiteListStatusSource(v);
        // Reached only after the write has been made.
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
