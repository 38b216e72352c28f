/*
 * Wraps any input, null included, in a new TextValue through setRawValue, which also fills its
 * string value.
 */
package app.model;

import app.model.validation.Mapper;

final class TextFactory implements Mapper<Object, Object> {
    TextFactory() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        TextValue value = new TextValue();
        value.setRawValue(x);
        return value;
    }
}
