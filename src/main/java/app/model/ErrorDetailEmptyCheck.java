package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * ALLOW_EMPTY supplier: always false. A non-null input that is not a ThreeDsErrorMessage throws
 * ClassCastException.
 */
final class ErrorDetailEmptyCheck implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(Validatable model) {
        ThreeDsErrorMessage typed = (ThreeDsErrorMessage) model;
        return false;
    }
}
