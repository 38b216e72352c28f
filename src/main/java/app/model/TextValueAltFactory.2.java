package app.model;

import app.model.validation.Mapper;

final class TextValueAltFactory
        implements Mapper<Object, Object> {

    /**
     * Builds a new TextValueAlt per call and gives it the raw input.
     */
    @Override
    public Object apply(Object paramObject) {
        TextValueAlt textValueAlt = new TextValueAlt();
        textValueAlt.setRawValue(paramObject);
        return textValueAlt;

    }
}
