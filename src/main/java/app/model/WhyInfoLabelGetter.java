/*
 * Reads the why-info label of a ChallengeUiConfig; any other model, or a null one, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class WhyInfoLabelGetter implements Mapper<Validatable, Object> {

	WhyInfoLabelGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) t).getWhyInfoLabel() : null;
	}
}
