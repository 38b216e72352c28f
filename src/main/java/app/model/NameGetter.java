/*
 * Reads the name of a MessageExtension for the validation mapper; any other target, null included,
 * gives null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class NameGetter implements Mapper<Validatable, Object> {
    NameGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof MessageExtension ? ((MessageExtension) x).getName() : null;
    }
}
