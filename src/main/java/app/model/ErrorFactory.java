package app.model;

import app.model.validation.Mapper;

/**
 * Ignores its input and always returns a new, empty ThreeDsMessage2.
 */
final class ErrorFactory implements Mapper<Object, Object> {
    ErrorFactory() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        ThreeDsMessage2 value = new ThreeDsMessage2();
        return value;
    }
}
