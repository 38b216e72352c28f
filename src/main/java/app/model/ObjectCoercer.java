/*
 * Value converter that passes any input to ObjectUtils.castTo with Object as the target type and
 * returns that result.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class ObjectCoercer implements Mapper<Object, Object> {
    ObjectCoercer() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ObjectUtils.castTo(Object.class, x);
    }
}
