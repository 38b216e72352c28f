/*
 * Creates a new MessageExtension on every call and ignores its argument.
 */
package app.model.validation;

import app.model.MessageExtension;

final class MessageExtensionFactory implements Mapper<Object, Object> {

    @Override
    public Object apply(Object o) {
        return new MessageExtension();
    }
}
