/*
 * Reads transStatus from a ChallengeUiConfig for its property validator; any other target, null
 * included, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeUiConfigTransStatusGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        return model instanceof ChallengeUiConfig ? ((ChallengeUiConfig)model).getTransStatus() : null;
    }
}
