package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a ChallengeUiConfig; null for anything else.
 */
final class OobAppLabelGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ChallengeUiConfig) {
            return ((ChallengeUiConfig) model).getOobAppLabel();
        }
        return null;
    }
}
