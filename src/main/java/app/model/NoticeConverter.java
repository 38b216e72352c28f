/*
 * Turns any raw value into a Notice by delegating to Notice.fromValue.
 */
package app.model;

import app.model.validation.Mapper;

final class NoticeConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return Notice.fromValue(o);
    }
}
