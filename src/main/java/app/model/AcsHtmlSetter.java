/*
 * Writes acsHtml on a ChallengeUiConfig target from a String value; any other target, null
 * included, reports NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class AcsHtmlSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeUiConfig) {
      // Set before the cast, so a matched target whose value castTo turns into null reports
      // FAILURE and nothing is written.
      result = SetterResult.FAILURE;
      final String v = ObjectUtils.castTo(String.class, value);
      if (null != v) {
        ((ChallengeUiConfig) n).setAcsHtml(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
