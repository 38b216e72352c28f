/*
 * Writes messageCategory on an AuthResponseMessage from a MessageCategory value, and acsUrl on a
 * ThreeDsMessage from a UrlValidator value.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Only a ThreeDsMessage (acsURL) or AuthResponseMessage target is written; others get
 * NOT_APPLICABLE.
 */
final class MessageCategorySetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // This branch returns early, so a target that is also a ThreeDsMessage never has its acsUrl
    // set here.
    if (n instanceof AuthResponseMessage) {
        final MessageCategory typed = ObjectUtils.castTo(MessageCategory.class, value);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((AuthResponseMessage) n).setMessageCategory(typed);
        return SetterResult.SUCCESS;
    }
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ThreeDsMessage) {
      // FAILURE marks a matched ThreeDsMessage whose value castTo turns into null.
      result = SetterResult.FAILURE;
      final UrlValidator v = ObjectUtils.castTo(UrlValidator.class, value);
      if (null != v) {
        ((ThreeDsMessage) n).setAcsUrl(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
