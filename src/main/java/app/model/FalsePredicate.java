/*
 * Returns false for every input; a non-null argument that is not a ThreeDsMessage throws
 * ClassCastException first.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class FalsePredicate implements Mapper<Validatable, Boolean> {
    FalsePredicate() {
    }

    @Override // app.model.validation.Mapper
    public Boolean apply(Validatable x) {
        ThreeDsMessage typedX = (ThreeDsMessage) x;
        return false;
    }
}
