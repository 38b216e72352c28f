/*
 * Reads the extensions of a ValidatedMessage, and returns null for any other kind of Validatable
 * target.
 */
package app.model.validation;

final class MessageExtensionGetter implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {

        return (target instanceof ValidatedMessage) ? ((ValidatedMessage) target).getExtensions() : null;

    }
}
