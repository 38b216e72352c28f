/*
 * Value converter that passes any input to ObjectUtils.castTo with String as the target type and
 * returns that result.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class DeviceDataConverter implements Mapper<Object, Object> {
    DeviceDataConverter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ObjectUtils.castTo(String.class, x);
    }
}
