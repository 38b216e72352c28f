package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for anything that is not a ThreeDsErrorMessage, null included.
 */
final class ThreeDsErrorDescriptionGetter implements Mapper<Validatable, Object> {

	ThreeDsErrorDescriptionGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ThreeDsErrorMessage) ? ((ThreeDsErrorMessage) t).getErrorDescription() : null;
	}
}
