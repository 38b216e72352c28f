package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a AuthResponseMessage; null for anything else.
 */
final class MessageCategoryGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof AuthResponseMessage) {
            return ((AuthResponseMessage) model).getMessageCategory();
        }
        return null;
    }
}
