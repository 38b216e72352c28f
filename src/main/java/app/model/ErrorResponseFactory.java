/*
 * Ignores its argument and returns a new ErrorResponse on every call.
 */
package app.model;

import app.model.validation.Mapper;

final class ErrorResponseFactory
implements Mapper<Object, Object> {

    @Override
    public Object apply(Object paramObject) {
        return new ErrorResponse();
    }
}
