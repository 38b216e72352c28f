/*
 * Stores an Integer connect time in milliseconds on a ValidatedTimeouts and reports
 * NOT_APPLICABLE, FAILURE or SUCCESS.
 */
package app.model.validation;

import validation.core.PropertyValidator;

final class ConnectTimeSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable object, Object value) {
        // Stays for null or any target other than ValidatedTimeouts.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (object instanceof ValidatedTimeouts) {
            result = PropertyValidator.SetterResult.FAILURE;
            Integer casted = ObjectUtils.castTo(Integer.class, value);
            // When the cast gives null, the timeout is left as it was.
            if (casted != null) {
                ((ValidatedTimeouts)object).setConnectTimeMS(casted);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
