package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads transStatusReason of an AuthResponseMessage or errorDetail of a ThreeDsErrorMessage; null
 * for any other object.
 */
final class ErrorDetailGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        if (object instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) object).getErrorDetail();
        }
        Object value = null;
        if (object instanceof AuthResponseMessage) {
            value = ((AuthResponseMessage)object).getTransStatusReason();
        }
        return value;
    }
}
