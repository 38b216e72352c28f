/*
 * Writes a Double into a Challenge's amount; any other target, null included, gets NOT_APPLICABLE.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class AmountSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof Challenge) {
      // FAILURE becomes the default once the target matches, so a null castTo result returns it
      // and amount is left untouched.
      result = PropertyValidator.SetterResult.FAILURE;
      final Double amount = ObjectUtils.castTo(Double.class, o);
      if (amount != null) {
        ((Challenge) n).setAmount(amount);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
