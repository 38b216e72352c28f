package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsDecConInd of a ThreeDsMessage; null for anything else.
 */
final class AcsDecConIndGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsMessage) {
            return ((ThreeDsMessage) model).getAcsDecConInd();
        }
        return null;
    }
}
