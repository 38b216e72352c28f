package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class DsTransIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

	DsTransIdSetter() {
	}

	@Override
	public PropertyValidator.SetterResult apply(final Validatable t1, final Object t2) {
		// NOT_APPLICABLE for other types; FAILURE unless the value casts to StringValue, as
		// DsTransIdConverter produces; SUCCESS only after setting.
		PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
		if (t1 instanceof AuthResponseMessage) {
			result = PropertyValidator.SetterResult.FAILURE;
			final StringValue value = ObjectUtils.castTo(StringValue.class, t2);
			if (value != null) {
				((AuthResponseMessage) t1).setDsTransId(value);
				result = PropertyValidator.SetterResult.SUCCESS;
			}
		}
		return result;
	}
}
