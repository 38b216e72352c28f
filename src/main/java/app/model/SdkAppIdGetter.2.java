package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads sdkAppId of a ThreeDsMessage; null for any other object.
 */
final class SdkAppIdGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ThreeDsMessage) {
            value = ((ThreeDsMessage)object).getSdkAppId();
        }
        return value;
    }
}
