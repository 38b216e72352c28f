/*
 * Casts a raw value to String through ObjectUtils.castTo and returns whatever that call yields.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class StringCaster implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return ObjectUtils.castTo(String.class, o);
    }
}
