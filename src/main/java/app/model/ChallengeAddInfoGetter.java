package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads challengeAddInfo from a ChallengeUiConfig and returns null for any other target.
 */
final class ChallengeAddInfoGetter implements Mapper<Validatable, Object> {
    ChallengeAddInfoGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ChallengeUiConfig ? ((ChallengeUiConfig) x).getChallengeAddInfo() : null;
    }
}
