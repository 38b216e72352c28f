package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * ALLOW_EMPTY supplier: always false. A non-null input that is not a AuthResponseMessage throws
 * ClassCastException.
 */
final class TransStatusEmptyRule implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(Validatable model) {
        AuthResponseMessage typed = (AuthResponseMessage) model;
        return false;
    }
}
