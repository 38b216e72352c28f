package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a AuthRequest; null for anything else.
 */
final class ConsentGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof AuthRequest) {
            return ((AuthRequest) model).getConsent();
        }
        return null;
    }
}
