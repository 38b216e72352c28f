/*
 * Writes a raw value into a ChallengeUiConfig's challenge info header and reports the outcome as a
 * SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeHeaderSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

	ChallengeHeaderSetter() {
	}

	@Override
	public PropertyValidator.SetterResult apply(final Validatable model, final Object raw) {
		PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
		if (model instanceof ChallengeUiConfig) {
			// A model that is not a ChallengeUiConfig, null included, keeps NOT_APPLICABLE;
			// otherwise FAILURE holds unless castTo returns a non-null String.
			result = PropertyValidator.SetterResult.FAILURE;
			final String value = ObjectUtils.castTo(String.class, raw);
			if (value != null) {
				((ChallengeUiConfig) model).setChallengeInfoHeader(value);
				result = PropertyValidator.SetterResult.SUCCESS;
			}
		}
		return result;
	}
}
