package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeUiNeverFlag
implements Mapper<Validatable, Boolean> {


    // The cast still rejects other types; the flag itself is always false.
    @Override
    public Boolean apply(Validatable paramValidatable) {
        // Class.cast accepts null, so a null argument also yields false.
        ChallengeUiConfig challengeUiConfig = ChallengeUiConfig.class.cast(paramValidatable);

        return false;
    }
}
