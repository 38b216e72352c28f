package app.model;

import app.model.validation.Mapper;

/**
 * Ignores its input and always returns a new, empty ImageUrls.
 */
final class PsImageFactory implements Mapper<Object, Object> {
    PsImageFactory() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return new ImageUrls();
    }
}
