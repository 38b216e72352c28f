package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a ThreeDsErrorMessage; null for anything else.
 */
final class ErrorComponentGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) model).getErrorComponent();
        }
        return null;
    }
}
