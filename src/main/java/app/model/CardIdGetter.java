package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a Consent; null for anything else.
 */
final class CardIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof Consent) {
            return ((Consent) model).getCardId();
        }
        return null;
    }
}
