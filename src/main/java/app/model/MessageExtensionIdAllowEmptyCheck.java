package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * ALLOW_EMPTY supplier: always false. A non-null input that is not a MessageExtension throws
 * ClassCastException.
 */
final class MessageExtensionIdAllowEmptyCheck implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(Validatable model) {
        MessageExtension typed = (MessageExtension) model;
        return false;
    }
}
