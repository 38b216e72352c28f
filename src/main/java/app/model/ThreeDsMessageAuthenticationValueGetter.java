package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads authenticationValue from a ThreeDsMessage and returns null for any other target.
 */
final class ThreeDsMessageAuthenticationValueGetter implements Mapper<Validatable, Object> {
    ThreeDsMessageAuthenticationValueGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsMessage ? ((ThreeDsMessage) x).getAuthenticationValue() : null;
    }
}
