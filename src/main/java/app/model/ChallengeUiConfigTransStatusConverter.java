package app.model;

import app.model.validation.Mapper;

/**
 * Produces a ResultStatus, the type ChallengeUiConfigTransStatusSetter casts to before setting.
 */
final class ChallengeUiConfigTransStatusConverter implements Mapper<Object, Object> {

	ChallengeUiConfigTransStatusConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ResultStatus.fromValue(t);
	}
}
