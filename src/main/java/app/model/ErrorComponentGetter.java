package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a ThreeDsMessage2; null for anything else.
 */
final class ErrorComponentGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsMessage2) {
            return ((ThreeDsMessage2) model).getErrorComponent();
        }
        return null;
    }
}
