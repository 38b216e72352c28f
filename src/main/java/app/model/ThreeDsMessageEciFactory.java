package app.model;

import app.model.validation.Mapper;

/**
 * Wraps every input, null included, in a new TextValue on each call.
 */
final class ThreeDsMessageEciFactory implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        final TextValue tv = new TextValue();
        tv.setRawValue(o);
        return tv;
    }
}
