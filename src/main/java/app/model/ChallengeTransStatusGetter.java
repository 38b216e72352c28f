/*
 * Reads the transaction status from a ChallengeResult and returns null for any other Validatable.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeTransStatusGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof ChallengeResult ? ((ChallengeResult)n).getTransStatus() : null;
    }
}
