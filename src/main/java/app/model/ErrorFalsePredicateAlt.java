package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Always returns false. A non-null x that is not a ThreeDsMessage2 throws ClassCastException.
 */
final class ErrorFalsePredicateAlt implements Mapper<Validatable, Boolean> {
    ErrorFalsePredicateAlt() {
    }

    @Override // app.model.validation.Mapper
    public Boolean apply(Validatable x) {
        ThreeDsMessage2 typedX = (ThreeDsMessage2) x;
        return false;
    }
}
