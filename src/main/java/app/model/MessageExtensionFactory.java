/*
 * Ignores its input and returns a newly constructed MessageExtension on every call.
 */
package app.model;

import app.model.validation.Mapper;

final class MessageExtensionFactory implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return new MessageExtension();
    }
}
