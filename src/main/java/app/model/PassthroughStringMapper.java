package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Same body as EncodedCReqConverter: a String conversion through ObjectUtils.castTo.
 */
final class PassthroughStringMapper implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return ObjectUtils.castTo(String.class, input);
    }
}
