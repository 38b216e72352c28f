package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a Challenge; null for anything else.
 */
final class DsIdentifierGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof Challenge) {
            return ((Challenge) model).getDsIdentifier();
        }
        return null;
    }
}
