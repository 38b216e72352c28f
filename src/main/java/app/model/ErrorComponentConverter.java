package app.model;

import app.model.validation.Mapper;

/**
 * All handling of odd or null input is left to ErrorComponent.fromObject.
 */
final class ErrorComponentConverter implements Mapper<Object, Object> {
    ErrorComponentConverter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ErrorComponent.fromObject(x);
    }
}
