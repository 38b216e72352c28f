package app.model;

import app.model.validation.Mapper;

final class ConsentMapper implements Mapper<Object, Object> {
    @Override
    public Object apply(Object source) {
        // The source is ignored, and every call returns a new Consent.
        return new Consent();
    }
}
