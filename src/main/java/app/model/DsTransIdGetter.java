/*
 * Reads the DS transaction ID from a ThreeDsErrorMessage or an AuthResponseMessage, checked in
 * that order, and returns null for any other model or null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class DsTransIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) model).getDsTransId();
        }
        return model instanceof AuthResponseMessage ? ((AuthResponseMessage)model).getDsTransId() : null;
    }
}
