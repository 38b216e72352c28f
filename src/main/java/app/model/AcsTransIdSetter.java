/*
 * Stores a StringValue as acsTransID, giving SUCCESS after the write and FAILURE when the target
 * type matches but castTo gives null.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Only an AuthResponseMessage or ThreeDsErrorMessage target is written; others report NOT_APPLICABLE.
 */
final class AcsTransIdSetter implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(final Validatable n, final Object value) {
    // This check runs first and returns early, so a target that is also an AuthResponseMessage is
    // written only by this branch.
    if (n instanceof ThreeDsErrorMessage) {
        final StringValue typed = ObjectUtils.castTo(StringValue.class, value);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((ThreeDsErrorMessage) n).setAcsTransId(typed);
        return SetterResult.SUCCESS;
    }
    SetterResult result = SetterResult.NOT_APPLICABLE;
    if (n instanceof AuthResponseMessage) {
      // Set before the cast, so a null from castTo still tells the caller that the target matched.
      result = SetterResult.FAILURE;
      final StringValue v = ObjectUtils.castTo(StringValue.class, value);
      if (null != v) {
        ((AuthResponseMessage) n).setAcsTransId(v);
        result = SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
