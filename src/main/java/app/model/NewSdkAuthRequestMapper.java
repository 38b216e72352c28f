package app.model;

import app.model.validation.Mapper;

final class NewSdkAuthRequestMapper
        implements Mapper<Object, Object> {

    @Override
    public Object apply(Object source) {
        // The source is ignored, and every call returns a new default SdkAuthRequest.
        SdkAuthRequest v = new SdkAuthRequest();
        return v;
    }
}
