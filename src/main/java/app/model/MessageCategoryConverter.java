package app.model;

import app.model.validation.Mapper;

/**
 * The result is whatever MessageCategory.fromValue returns for the raw value.
 */
final class MessageCategoryConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return MessageCategory.fromValue(o);
    }
}
