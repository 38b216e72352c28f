/*
 * Writes a string value into a TransactionData's transaction status and reports the outcome as a
 * SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class TransactionStatusSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    // Any other target, null included, leaves NOT_APPLICABLE.
    if (n instanceof TransactionData) {
      result = PropertyValidator.SetterResult.FAILURE;
      final String value = ObjectUtils.castTo(String.class, o);
      // On a null cast the status is untouched and FAILURE stands.
      if (value != null) {
        ((TransactionData) n).setTransactionStatus(value);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
