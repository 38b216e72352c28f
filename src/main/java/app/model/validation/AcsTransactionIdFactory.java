/*
 * Wraps any raw input, null included, in a new StringValue; the result is never null.
 */
package app.model.validation;

import app.model.StringValue;

final class AcsTransactionIdFactory implements Mapper<Object, Object> {

    @Override
    public Object apply(Object message) {
        final StringValue value = new StringValue();
        value.setRawValue(message);
        return value;
    }
}
