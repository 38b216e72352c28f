/*
 * Reads the challenge info header of a ChallengeUiConfig; any other model, or a null one, yields
 * null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeHeaderGetter implements Mapper<Validatable, Object> {

	ChallengeHeaderGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) t).getChallengeInfoHeader() : null;
	}
}
