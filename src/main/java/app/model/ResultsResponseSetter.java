/*
 * Stores an AuthResponseMessage as the resultsResponse of a ChallengeResult; any target that is
 * not a ChallengeResult reports NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ResultsResponseSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeResult) {
      result = SetterResult.FAILURE;
      // The value must come out of castTo as an AuthResponseMessage; a null result keeps the
      // FAILURE set above and leaves the target unchanged.
      final AuthResponseMessage v = ObjectUtils.castTo(AuthResponseMessage.class, value);
      if (null != v) {
        ((ChallengeResult) n).setResultsResponse(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
