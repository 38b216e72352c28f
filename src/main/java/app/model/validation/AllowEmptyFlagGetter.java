package app.model.validation;

/**
 * ALLOW_EMPTY supplier for messageExtension; a non-ValidatedMessage input throws
 * ClassCastException.
 */
final class AllowEmptyFlagGetter
implements Mapper<Validatable, Boolean> {
    @Override
    public Boolean apply(Validatable input) {
        // The cast rejects anything that is not a ValidatedMessage; empty values are never allowed.
        ValidatedMessage casted = (ValidatedMessage)input;
        return false;
    }
}
