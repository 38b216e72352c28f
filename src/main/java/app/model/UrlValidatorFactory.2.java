package app.model;

import app.model.validation.Mapper;

final class UrlValidatorFactory
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object object) {
        // Builds a new UrlValidator on each call and stores the raw input as its value.
        UrlValidator urlValidator = new UrlValidator();
        urlValidator.setValue(object);
        return urlValidator;
    }
}
