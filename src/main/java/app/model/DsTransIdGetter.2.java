package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class DsTransIdGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {
        // Other target types read as null, the same as an unset ID.
        return (target instanceof ThreeDsMessage2) ? ((ThreeDsMessage2) target).getDsTransId() : null;
    }
}
