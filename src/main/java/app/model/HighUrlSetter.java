/*
 * Stores a UrlValidator as the high URL of an ImageUrls and reports the outcome to the property
 * validator as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Only an ImageUrls target is written; every other target gets NOT_APPLICABLE.
 */
final class HighUrlSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ImageUrls) {
      // Once the target matches, the result is FAILURE unless castTo yields a UrlValidator; a null
      // cast leaves high unchanged.
      result = SetterResult.FAILURE;
      final UrlValidator v = ObjectUtils.castTo(UrlValidator.class, value);
      if (null != v) {
        ((ImageUrls) n).setHigh(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
