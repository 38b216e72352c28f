/*
 * Writes type on a ChallengeResult from a String value, returning SUCCESS after the write and
 * NOT_APPLICABLE for any other target.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ResultTypeSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeResult) {
      // Set before the cast, so a matched ChallengeResult whose value castTo turns into null
      // reports FAILURE.
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ChallengeResult) n).setType(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
