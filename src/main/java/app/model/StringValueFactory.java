/*
 * Wraps any raw input, null included, in a new StringValue by storing it with setRawValue.
 */
package app.model;

import app.model.validation.Mapper;

final class StringValueFactory implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        StringValue created = new StringValue();
        created.setRawValue(input);
        return created;
    }
}
