/*
 * Builds a new UrlValidator on each call and gives it the argument through setRawValue before
 * returning it.
 */
package app.model;

import app.model.validation.Mapper;

final class UrlValidatorFactory
implements Mapper<Object, Object> {

    @Override
    public Object apply(Object paramObject) {
    UrlValidator urlValidator = new UrlValidator();
    urlValidator.setRawValue(paramObject);
    return urlValidator;
    }
}
