/*
 * Writes authenticationValue on an AuthResponseMessage after converting the input to String with
 * castTo, reporting the outcome as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class AuthenticationValueSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof AuthResponseMessage) {
      // The node type matches, so failure is assumed until a non-null String is actually stored.
      result = PropertyValidator.SetterResult.FAILURE;
      final String value = ObjectUtils.castTo(String.class, o);
      if (value != null) {
        ((AuthResponseMessage) n).setAuthenticationValue(value);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
