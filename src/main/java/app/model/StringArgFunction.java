/*
 * Returns ObjectUtils.castTo(String.class, value), doing exactly what StringArgConverter and
 * StringArgExtractor do.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class StringArgFunction
        implements Mapper<Object, Object> {

    @Override
    public Object apply(Object paramObject) {
        return ObjectUtils.castTo(String.class, paramObject);
    }
}
