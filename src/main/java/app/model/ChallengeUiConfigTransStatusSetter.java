package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeUiConfigTransStatusSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

	ChallengeUiConfigTransStatusSetter() {
	}

	@Override
	public PropertyValidator.SetterResult apply(final Validatable t1, final Object t2) {
		// NOT_APPLICABLE for other types; FAILURE unless the value casts to ResultStatus, null
		// included; SUCCESS only after setting.
		PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
		if (t1 instanceof ChallengeUiConfig) {
			result = PropertyValidator.SetterResult.FAILURE;
			final ResultStatus value = ObjectUtils.castTo(ResultStatus.class, t2);
			if (value != null) {
				((ChallengeUiConfig) t1).setTransStatus(value);
				result = PropertyValidator.SetterResult.SUCCESS;
			}
		}
		return result;
	}
}
