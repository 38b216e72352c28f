/*
 * Ignores its argument and returns a new ChallengeUiConfig on every call.
 */
package app.model;

import app.model.validation.Mapper;

final class ChallengeUiConfigFactory
        implements Mapper<Object, Object> {

    @Override
    public Object apply(Object paramObject) {
        return new ChallengeUiConfig();
    }

}
