package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class SdkEphemeralPublicKeyConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        // Same body as EncodedCReqConverter: a String conversion through ObjectUtils.castTo.
        return ObjectUtils.castTo(String.class, input);
    }
}
