/*
 * Reads requestJson; gives null for any model that is not a ProtocolMessage.
 */
package app.model.validation;

final class RequestJsonGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable m) {
        return (m instanceof ProtocolMessage) ? ((ProtocolMessage) m).getRequestJson() : null;
    }
}
