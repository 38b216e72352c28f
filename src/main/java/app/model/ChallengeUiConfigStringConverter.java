/*
 * Passes any raw value through ObjectUtils.castTo with String as the target type and returns the
 * result unchanged.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class ChallengeUiConfigStringConverter implements Mapper<Object, Object> {

	ChallengeUiConfigStringConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
