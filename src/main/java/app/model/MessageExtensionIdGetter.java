/*
 * Reads the id of a MessageExtension and returns null for any other Validatable type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class MessageExtensionIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof MessageExtension ? ((MessageExtension)n).getId() : null;
    }
}
