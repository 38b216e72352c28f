package app.model;

import app.model.validation.Mapper;

/**
 * Converter that maps any raw value through ResponseCode.fromCode.
 */
final class ResponseCodeConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return ResponseCode.fromCode(o);
    }
}
