/*
 * Returns getChallengeKey of a Challenge target, and null for a null target or any other
 * Validatable type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeKeyGetter implements Mapper<Validatable, Object> {
    ChallengeKeyGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof Challenge ? ((Challenge) x).getChallengeKey() : null;
    }
}
