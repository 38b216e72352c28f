package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads challengeCancel of an AuthResponseMessage; null for anything else.
 */
final class ChallengeCancelGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof AuthResponseMessage) {
            return ((AuthResponseMessage) model).getChallengeCancel();
        }
        return null;
    }
}
