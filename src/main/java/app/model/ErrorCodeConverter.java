/*
 * Value converter that returns ErrorCode.fromObject of its input, whatever type that input has.
 */
package app.model;

import app.model.validation.Mapper;

final class ErrorCodeConverter implements Mapper<Object, Object> {
    ErrorCodeConverter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ErrorCode.fromObject(x);
    }
}
