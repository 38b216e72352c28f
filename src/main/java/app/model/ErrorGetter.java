/*
 * Returns getError of a ChallengeResult, which creates an empty ThreeDsErrorMessage if none is
 * set, and null for any other target.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ErrorGetter implements Mapper<Validatable, Object> {
    ErrorGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof ChallengeResult ? ((ChallengeResult) x).getError() : null;
    }
}
