/*
 * Reads the dsTransID of a ThreeDsMessage for validation; null for any other target or for null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ThreeDsMessageDsTransIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        return model instanceof ThreeDsMessage ? ((ThreeDsMessage)model).getDsTransId() : null;
    }
}
