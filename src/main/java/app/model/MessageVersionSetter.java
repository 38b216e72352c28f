/*
 * Writes messageVersion on a ThreeDsMessage from a ProtocolVersion and on an AuthRequest from a
 * String, and writes medium on an ImageUrls from a UrlValidator. The three checks run in that
 * order, and the first match decides.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Writes messageVersion of an AuthRequest (a String), a ThreeDsMessage
 * or medium of an ImageUrls (a UrlValidator); any other target gets NOT_APPLICABLE.
 */
final class MessageVersionSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // Because of the early return, a target that is also an AuthRequest or an ImageUrls is only
    // given a ProtocolVersion.
    if (n instanceof ThreeDsMessage) {
        final ProtocolVersion typed = ObjectUtils.castTo(ProtocolVersion.class, value);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((ThreeDsMessage) n).setMessageVersion(typed);
        return SetterResult.SUCCESS;
    }
    if (n instanceof AuthRequest) {
        final String typed = ObjectUtils.castTo(String.class, value);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((AuthRequest) n).setMessageVersion(typed);
        return SetterResult.SUCCESS;
    }
    // Reached only when neither earlier type matched; the result stays NOT_APPLICABLE for any
    // other target, null included.
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof ImageUrls) {
      result = SetterResult.FAILURE;
      final UrlValidator v = ObjectUtils.castTo(UrlValidator.class, value);
      if (null != v) {
        ((ImageUrls) n).setMedium(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
