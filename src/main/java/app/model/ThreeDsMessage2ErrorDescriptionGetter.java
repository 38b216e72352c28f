package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for anything that is not a ThreeDsMessage2, null included.
 */
final class ThreeDsMessage2ErrorDescriptionGetter implements Mapper<Validatable, Object> {

	ThreeDsMessage2ErrorDescriptionGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ThreeDsMessage2) ? ((ThreeDsMessage2) t).getErrorDescription() : null;
	}
}
