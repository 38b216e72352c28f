package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads psImage from a ChallengeUiConfig and returns null for any other target.
 */
final class PsImageGetter implements Mapper<Validatable, Object> {
    PsImageGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ChallengeUiConfig ? ((ChallengeUiConfig) x).getPsImage() : null;
    }
}
