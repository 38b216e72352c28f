package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for anything that is not an AuthRequest, null included.
 */
final class SdkAppIdGetter implements Mapper<Validatable, Object> {

	SdkAppIdGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof AuthRequest) ? ((AuthRequest) t).getSdkAppID() : null;
	}
}
