package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Stores a Notice as challengeCompletionInd of a ChallengeUiConfig. Other node types return
 * NOT_APPLICABLE. A null castTo result returns FAILURE and writes nothing.
 */
final class ChallengeCompletionIndSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeUiConfig) {
      result = PropertyValidator.SetterResult.FAILURE;
      final Notice expandImage = ObjectUtils.castTo(Notice.class, o);
      if (expandImage != null) {
        ((ChallengeUiConfig) n).setChallengeCompletionInd(expandImage);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
