/*
 * Reads the message version of a ValidatedMessage, and returns null for any other kind of
 * Validatable target.
 */
package app.model.validation;

final class ProtocolVersionGetter implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {

        return (target instanceof ValidatedMessage) ? ((ValidatedMessage) target).getMessageVersion() : null;

    }
}
