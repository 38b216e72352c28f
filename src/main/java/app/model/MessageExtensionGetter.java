/*
 * Picks a value by model type, checked in order. A ThreeDsMessage gives getMessageExtensions, a
 * ThreeDsErrorMessage gives getMessageVersion, a Challenge gives getMessageExtension, and anything
 * else gives null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class MessageExtensionGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ThreeDsMessage) {
            return ((ThreeDsMessage) model).getMessageExtensions();
        }
        if (model instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) model).getMessageVersion();
        }
        return model instanceof Challenge ? ((Challenge)model).getMessageExtension() : null;
    }
}
