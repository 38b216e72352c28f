/*
 * Stores a value as an ErrorResponse's error details when ObjectUtils.castTo turns it into a
 * String, and reports the outcome as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ErrorResponseDetailsSetter
        implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        // Starts as NOT_APPLICABLE, which is what any target other than an ErrorResponse gets
        // back.
        PropertyValidator.SetterResult r = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof ErrorResponse) {
            // Once the target matches, FAILURE stays the result unless a non-null String is
            // actually stored.
            r = PropertyValidator.SetterResult.FAILURE;
            String v = ObjectUtils.castTo(String.class, value);
            if (v != null) {
                ((ErrorResponse) target).setErrorDetails(v);
                r = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
