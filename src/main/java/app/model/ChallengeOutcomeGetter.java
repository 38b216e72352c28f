/*
 * Reads the challenge outcome of a ChallengeResult for the property validator; any other object,
 * null included, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeOutcomeGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof ChallengeResult) {
            value = ((ChallengeResult)object).getChallengeOutcome();
        }
        return value;
    }
}
