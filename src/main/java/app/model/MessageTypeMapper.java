/*
 * Passes the raw input to MessageType.fromValue and returns the result.
 */
package app.model;

import app.model.validation.Mapper;

final class MessageTypeMapper implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return MessageType.fromValue(input);
    }
}
