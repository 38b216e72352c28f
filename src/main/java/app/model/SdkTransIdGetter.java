package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads sdkTransId of an SdkAuthRequest; null for any other object.
 */
final class SdkTransIdGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof SdkAuthRequest) {
            value = ((SdkAuthRequest)object).getSdkTransId();
        }
        return value;
    }
}
