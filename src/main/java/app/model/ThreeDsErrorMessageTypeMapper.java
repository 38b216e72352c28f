/*
 * Converts the raw input into a MessageType by handing it to fromValue.
 */
package app.model;

import app.model.validation.Mapper;

final class ThreeDsErrorMessageTypeMapper
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return MessageType.fromValue(input);
    }
}
