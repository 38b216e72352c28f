package app.model;

import app.model.validation.Mapper;

/**
 * Ignores its input and always returns a new, empty ThreeDsErrorMessage.
 */
final class ErrorFactory implements Mapper<Object, Object> {
    ErrorFactory() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return new ThreeDsErrorMessage();
    }
}
