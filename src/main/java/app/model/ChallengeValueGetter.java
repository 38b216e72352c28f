/*
 * Reads the challenge value from a Challenge and returns null for any other Validatable.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeValueGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof Challenge ? ((Challenge)n).getChallengeValue() : null;
    }
}
