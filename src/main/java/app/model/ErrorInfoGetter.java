package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the error code from a ThreeDsErrorMessage and returns null for any other target.
 */
final class ErrorInfoGetter implements Mapper<Validatable, Object> {
    ErrorInfoGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsErrorMessage ? ((ThreeDsErrorMessage) x).getErrorCode() : null;
    }
}
