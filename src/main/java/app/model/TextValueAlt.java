package app.model;

import app.model.validation.StringUtils;
import app.model.validation.ValueHolder;

/**
 * Holds the raw input first, then its StringUtils.asString form as the value.
 */
public final class TextValueAlt extends ValueHolder<String> {
    @Override // app.model.validation.ValueHolder
    public void setRawValue(Object rawValue) {
        super.setRawValue(rawValue);
        setValue(StringUtils.asString(rawValue));
    }
}
