/*
 * Writes a ResultStatus, the type ChallengeUiConfigTransStatusConverter produces from raw input,
 * into the transStatus of a ChallengeUiConfig, and reports the outcome as a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeUiConfigTransStatusSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

	ChallengeUiConfigTransStatusSetter() {
	}

	@Override
	public PropertyValidator.SetterResult apply(final Validatable model, final Object raw) {
		// NOT_APPLICABLE for other types; FAILURE unless the value casts to ResultStatus, null
		// included; SUCCESS only after setting.
		PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
		if (model instanceof ChallengeUiConfig) {
			result = PropertyValidator.SetterResult.FAILURE;
			// The model's current status is replaced only when this cast gives a non-null
			// ResultStatus. Otherwise the status keeps its old value.
			final ResultStatus value = ObjectUtils.castTo(ResultStatus.class, raw);
			if (value != null) {
				((ChallengeUiConfig) model).setTransStatus(value);
				result = PropertyValidator.SetterResult.SUCCESS;
			}
		}
		return result;
	}
}
