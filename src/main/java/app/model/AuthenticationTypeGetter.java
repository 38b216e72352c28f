package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads authenticationType from a ThreeDsMessage and returns null for any other target.
 */
final class AuthenticationTypeGetter implements Mapper<Validatable, Object> {
    AuthenticationTypeGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsMessage ? ((ThreeDsMessage) x).getAuthenticationType() : null;
    }
}
