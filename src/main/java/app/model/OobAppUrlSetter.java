/*
 * Writes a UrlValidator into the oobAppUrl of a ChallengeUiConfig and reports SUCCESS, FAILURE or
 * NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class OobAppUrlSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Other targets, null included, are left alone.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeUiConfig) {
      // FAILURE stays when castTo gives null, so the field keeps its old value.
      result = SetterResult.FAILURE;
      final UrlValidator v = ObjectUtils.castTo(UrlValidator.class, value);
      if (null != v) {
        ((ChallengeUiConfig) n).setOobAppUrl(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
