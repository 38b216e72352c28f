package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads authenticationType from a ThreeDsMessage and returns null for any other target.
 */
final class PayloadGetter implements Mapper<Validatable, Object> {
    PayloadGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsMessage ? ((ThreeDsMessage) x).getAuthenticationType() : null;
    }
}
