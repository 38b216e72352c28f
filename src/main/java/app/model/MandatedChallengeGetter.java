package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsChallengeMandated from a ThreeDsMessage and returns null for any other target.
 */
final class MandatedChallengeGetter implements Mapper<Validatable, Object> {
    MandatedChallengeGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ThreeDsMessage ? ((ThreeDsMessage) x).getAcsChallengeMandated() : null;
    }
}
