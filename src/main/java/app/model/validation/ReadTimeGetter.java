/*
 * Reads readTimeMS from a ValidatedTimeouts; any other object, null included, yields null.
 */
package app.model.validation;

final class ReadTimeGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ValidatedTimeouts) {
            value = ((ValidatedTimeouts)object).getReadTimeMS();
        }
        return value;
    }
}
