package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * A non-null argument of another type throws ClassCastException before returning.
 */
final class ThreeDsMessage2ErrorDescriptionAllowEmptyCheck implements Mapper<Validatable, Boolean> {

	ThreeDsMessage2ErrorDescriptionAllowEmptyCheck() {
	}

	@Override
	public Boolean apply(final Validatable t) {
		// The cast checks the type; the answer is always false.
		final ThreeDsMessage2 message = (ThreeDsMessage2) t;
		return false;
	}
}
