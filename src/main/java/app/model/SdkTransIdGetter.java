package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads sdkTransId of a ThreeDsErrorMessage, a ChallengeUiConfig or a ThreeDsMessage, or extraHigh of
 * an ImageUrls; null for any other object.
 */
final class SdkTransIdGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        if (object instanceof ChallengeUiConfig) {
            return ((ChallengeUiConfig) object).getSdkTransId();
        }
        if (object instanceof ThreeDsMessage) {
            return ((ThreeDsMessage) object).getSdkTransId();
        }
        if (object instanceof ThreeDsErrorMessage) {
            return ((ThreeDsErrorMessage) object).getSdkTransId();
        }
        Object value = null;
        if (object instanceof ImageUrls) {
            value = ((ImageUrls)object).getExtraHigh();
        }
        return value;
    }
}
