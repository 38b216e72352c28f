/*
 * Returns false on every call; a non-null target that is not an AuthResponseMessage makes the cast
 * throw ClassCastException first.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class FalseBooleanMapper
        implements Mapper<Validatable, Boolean> {

    @Override
    public Boolean apply(Validatable target) {
        AuthResponseMessage parent = (AuthResponseMessage) target;
        return false;
    }
}
