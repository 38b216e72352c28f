package app.model;

import app.model.validation.Mapper;

/**
 * Ignores its input and always returns a new, empty SdkAuthRequest.
 */
final class SdkAuthRequestFactory implements Mapper<Object, Object> {
    SdkAuthRequestFactory() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        SdkAuthRequest value = new SdkAuthRequest();
        return value;
    }
}
