package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * ALLOW_EMPTY supplier: always false. A non-null input that is not a ThreeDsMessage2 throws
 * ClassCastException.
 */
final class ErrorDetailEmptyCheck implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(Validatable model) {
        ThreeDsMessage2 typed = (ThreeDsMessage2) model;
        return false;
    }
}
