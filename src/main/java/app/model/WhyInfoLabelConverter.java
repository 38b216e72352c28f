/*
 * Passes a raw value through ObjectUtils.castTo with String as the target type, unchanged
 * otherwise.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class WhyInfoLabelConverter implements Mapper<Object, Object> {

	WhyInfoLabelConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
