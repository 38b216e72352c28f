/*
 * Answers false whenever it returns; a target that is not a ValidatedMessage makes the cast throw
 * ClassCastException.
 */
package app.model.validation;

final class ProtocolVersionAllowEmptyCheck implements Mapper<Validatable, Boolean> {

    @Override
    public Boolean apply(Validatable target) {
        ValidatedMessage message = (ValidatedMessage) target;
        return false;
    }
}
