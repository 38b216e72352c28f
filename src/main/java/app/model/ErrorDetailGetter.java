package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the error detail of an AuthResponseMessage (transStatusReason) or a ThreeDsMessage2; null
 * for any other object.
 */
final class ErrorDetailGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        if (object instanceof ThreeDsMessage2) {
            return ((ThreeDsMessage2) object).getErrorDetail();
        }
        Object value = null;
        if (object instanceof AuthResponseMessage) {
            value = ((AuthResponseMessage)object).getErrorDetail();
        }
        return value;
    }
}
