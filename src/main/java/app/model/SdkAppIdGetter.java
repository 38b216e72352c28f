package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads sdkAppID of an AuthRequest or acsSignedContent of a ThreeDsMessage; null for anything else.
 */
final class SdkAppIdGetter implements Mapper<Validatable, Object> {

	SdkAppIdGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		if (t instanceof ThreeDsMessage) {
			return ((ThreeDsMessage) t).getAcsSignedContent();
		}
		return (t instanceof AuthRequest) ? ((AuthRequest) t).getSdkAppID() : null;
	}
}
