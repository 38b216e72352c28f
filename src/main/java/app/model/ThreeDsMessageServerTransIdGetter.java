package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads threeDSServerTransID of a ThreeDsMessage; null for any other object.
 */
final class ThreeDsMessageServerTransIdGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ThreeDsMessage) {
            value = ((ThreeDsMessage)object).getThreeDsServerTransId();
        }
        return value;
    }
}
