/*
 * Casts its input to AuthResponseMessage, so any other type throws ClassCastException, and then
 * always answers false.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsTransIdEmptyRule implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(final Validatable n) {
        final AuthResponseMessage msg = (AuthResponseMessage)n;
        return false;
    }
}
