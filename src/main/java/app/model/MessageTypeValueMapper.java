/*
 * Passes the raw input to MessageType.fromValue and returns the result, just as MessageTypeMapper
 * does.
 */
package app.model;

import app.model.validation.Mapper;

final class MessageTypeValueMapper implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return MessageType.fromValue(input);
    }
}
