package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * A non-null argument of another type throws ClassCastException before returning.
 */
final class ThreeDsErrorDescriptionAllowEmptyCheck implements Mapper<Validatable, Boolean> {

	ThreeDsErrorDescriptionAllowEmptyCheck() {
	}

	@Override
	public Boolean apply(final Validatable t) {
		// The cast checks the type; the answer is always false.
		final ThreeDsErrorMessage message = (ThreeDsErrorMessage) t;
		return false;
	}
}
