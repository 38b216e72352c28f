package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsOperatorID of a ThreeDsMessage; null for anything else.
 */
final class AcsOperatorIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsMessage) {
            return ((ThreeDsMessage) model).getAcsOperatorId();
        }
        return null;
    }
}
