/*
 * Converts the source to a String through ObjectUtils.castTo and returns that result, which may be
 * null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class StringValueMapper
        implements Mapper<Object, Object> {

    @Override
    public Object apply(final Object source) {
        return ObjectUtils.castTo(String.class, source);
    }
}
