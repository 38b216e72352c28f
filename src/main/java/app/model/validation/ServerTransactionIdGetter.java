/*
 * Reads a ValidatedMessage's 3DS server transaction id; null for other targets or for null.
 */
package app.model.validation;

final class ServerTransactionIdGetter implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {
        return (target instanceof ValidatedMessage) ? ((ValidatedMessage) target).getThreeDsServerTransId() : null;

    }
}
