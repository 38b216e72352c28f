/*
 * Returns the challenge select info of a ChallengeUiConfig target, and null for null or any other
 * target type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeSelectInfoGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(final Validatable target) {
        return (target instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) target).getChallengeSelectInfo() : null;
    }
}
