/*
 * Converts any input to a String through castTo and returns whatever castTo gives back.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class CardIdConverter
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object object) {
        return ObjectUtils.castTo(String.class, object);
    }
}
