package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for anything that is not a Challenge, null included.
 */
final class ChallengeValueGetter implements Mapper<Validatable, Object> {

	ChallengeValueGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof Challenge) ? ((Challenge) t).getValue() : null;
	}
}
