package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the error code from a ThreeDsMessage2 and returns null for any other target.
 */
final class ErrorInfoGetter implements Mapper<Validatable, Object> {
    ErrorInfoGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsMessage2 ? ((ThreeDsMessage2) x).getErrorCode() : null;
    }
}
