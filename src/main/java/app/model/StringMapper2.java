package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class StringMapper2 implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        // Same body as StringMapper: a String conversion through ObjectUtils.castTo.
        return ObjectUtils.castTo(String.class, input);
    }
}
