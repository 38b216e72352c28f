/*
 * Reads the issuer image of a ChallengeUiConfig; other models and a null model yield null, not an
 * error.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class InfoImageGetter implements Mapper<Validatable, Object> {

	InfoImageGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) t).getIssuerImage() : null;
	}
}
