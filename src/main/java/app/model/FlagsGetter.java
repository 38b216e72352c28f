package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads name from a MessageExtension and returns null for any other target.
 */
final class FlagsGetter implements Mapper<Validatable, Object> {
    FlagsGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof MessageExtension ? ((MessageExtension) x).getName() : null;
    }
}
