/*
 * Wraps any raw input, null included, in a new TextValue by storing it with setRawValue.
 */
package app.model;

import app.model.validation.Mapper;

final class TextValueFactory implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        TextValue created = new TextValue();
        created.setRawValue(input);
        return created;
    }
}
