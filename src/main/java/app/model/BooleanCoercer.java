/*
 * Value converter that passes any input to ObjectUtils.castTo with Boolean as the target type and
 * returns that result.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class BooleanCoercer implements Mapper<Object, Object> {
    BooleanCoercer() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ObjectUtils.castTo(Boolean.class, x);
    }
}
