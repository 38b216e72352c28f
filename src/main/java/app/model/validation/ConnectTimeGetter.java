/*
 * Reads the connect time in milliseconds from a ValidatedTimeouts; any other target, null
 * included, gives null.
 */
package app.model.validation;

final class ConnectTimeGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ValidatedTimeouts) {
            value = ((ValidatedTimeouts)object).getConnectTimeMS();
        }
        return value;
    }
}
