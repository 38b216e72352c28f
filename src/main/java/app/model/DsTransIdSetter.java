/*
 * Stores a StringValue, such as the one DsTransIdConverter builds, as an AuthResponseMessage's
 * dsTransId and reports a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class DsTransIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {

	DsTransIdSetter() {
	}

	@Override
	public PropertyValidator.SetterResult apply(final Validatable model, final Object raw) {
		PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
		if (model instanceof AuthResponseMessage) {
			// Any other model, null included, keeps NOT_APPLICABLE; an AuthResponseMessage gets
			// FAILURE unless castTo returns a non-null StringValue.
			result = PropertyValidator.SetterResult.FAILURE;
			final StringValue value = ObjectUtils.castTo(StringValue.class, raw);
			if (value != null) {
				((AuthResponseMessage) model).setDsTransId(value);
				result = PropertyValidator.SetterResult.SUCCESS;
			}
		}
		return result;
	}
}
