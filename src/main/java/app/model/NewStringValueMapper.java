/*
 * Wraps any source, null included, in a new StringValue by setting it as that object's raw value.
 */
package app.model;

import app.model.validation.Mapper;

final class NewStringValueMapper
        implements Mapper<Object, Object> {

    @Override
    public Object apply(Object source) {
        StringValue v = new StringValue();
        v.setRawValue(source);
        return v;
    }
}
