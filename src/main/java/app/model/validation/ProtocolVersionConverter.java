/*
 * Converts any incoming value to a ProtocolVersion by calling ProtocolVersion.fromValue.
 */
package app.model.validation;

import app.model.ProtocolVersion;

final class ProtocolVersionConverter implements Mapper<Object, Object> {

    @Override
    public Object apply(Object message) {
        return ProtocolVersion.fromValue(message);
    }
}
