package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * A non-null argument that is not a Challenge throws ClassCastException before returning.
 */
final class ChallengeAllowEmptyCheck implements Mapper<Validatable, Boolean> {

	ChallengeAllowEmptyCheck() {
	}

	@Override
	public Boolean apply(final Validatable t) {
		// The cast checks the type; the answer is always false.
		final Challenge message = (Challenge) t;
		return false;
	}
}
