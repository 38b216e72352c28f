/*
 * Casts a raw value to String and stores it as the SDK transaction ID of a TransactionData model.
 * It returns NOT_APPLICABLE for other models, FAILURE when the cast yields null, and SUCCESS only
 * after setSdkTransactionId runs.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class TransactionDataIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof TransactionData) {
            // FAILURE is preset before the cast, so a null cast leaves the model unchanged and
            // returns it.
            result = PropertyValidator.SetterResult.FAILURE;
            String typedValue = ObjectUtils.castTo(String.class, raw);
            if (typedValue != null) {
                ((TransactionData)model).setSdkTransactionId(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
