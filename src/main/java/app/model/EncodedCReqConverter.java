/*
 * Converts a raw value to a String through ObjectUtils.castTo and returns whatever that call
 * yields.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class EncodedCReqConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return ObjectUtils.castTo(String.class, input);
    }
}
