package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ErrorResponseSetter
        implements Applicator<Validatable, Object, SetterResult> {
    /**
     * Returns NOT_APPLICABLE unless the target is a ProtocolError. Returns FAILURE when the
     * value is not an ErrorResponse. Returns SUCCESS only after the value is stored.
     */
    @Override
    public SetterResult apply(Validatable paramValidatable, Object paramObject) {
        SetterResult setterResult = SetterResult.NOT_APPLICABLE;
        if (paramValidatable instanceof ProtocolError) {
            setterResult = SetterResult.FAILURE;
            ErrorResponse errorResponse = ObjectUtils.castTo(ErrorResponse.class, paramObject);
            if (errorResponse != null) {
                ProtocolError.class.cast(paramValidatable).setErrorMessage(errorResponse);
                setterResult = SetterResult.SUCCESS;
            }
        }
        return setterResult;
    }
}
