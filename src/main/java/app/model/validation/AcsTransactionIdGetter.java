package app.model.validation;

/**
 * Getter for acsTransID; returns the message's acsTransId, and null for any other object.
 */
final class AcsTransactionIdGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ValidatedMessage) {
            value = ((ValidatedMessage)object).getAcsTransId();
        }
        return value;
    }
}
