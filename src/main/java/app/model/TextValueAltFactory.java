package app.model;

import app.model.validation.Mapper;

/**
 * Wraps every input, null included, in a new TextValueAlt on each call.
 */
final class TextValueAltFactory implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        final TextValueAlt tv = new TextValueAlt();
        tv.setRawValue(o);
        return tv;
    }
}
