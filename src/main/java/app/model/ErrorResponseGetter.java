package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ErrorResponseGetter
        implements Mapper<Validatable, Object> {
    /**
     * Returns null for any target other than ProtocolError instead of throwing.
     */
    @Override
    public Object apply(Validatable paramValidatable) {
        return (paramValidatable instanceof ProtocolError) ? ProtocolError.class.cast(paramValidatable).getErrorMessage() : null;
    }
}
