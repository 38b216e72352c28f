/*
 * Reads acsReferenceNumber from a ThreeDsMessage; any other target, including null, gives null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsReferenceNumberGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {
        return (target instanceof ThreeDsMessage) ? ((ThreeDsMessage) target).getAcsReferenceNumber() : null;
    }
}
