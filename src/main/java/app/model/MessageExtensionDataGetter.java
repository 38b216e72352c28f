package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a MessageExtension; null for anything else.
 */
final class MessageExtensionDataGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof MessageExtension) {
            return ((MessageExtension) model).getData();
        }
        return null;
    }
}
