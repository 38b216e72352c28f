package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Always returns false. A non-null x that is not a ThreeDsErrorMessage throws ClassCastException.
 */
final class ErrorComponentAllowEmptyCheck implements Mapper<Validatable, Boolean> {
    ErrorComponentAllowEmptyCheck() {
    }

    @Override // app.model.validation.Mapper
    public Boolean apply(Validatable x) {
        ThreeDsErrorMessage typedX = (ThreeDsErrorMessage) x;
        return false;
    }
}
