/*
 * Passes a raw value through ObjectUtils.castTo with String as the target type and returns the
 * result as is.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class ChallengeHeaderConverter implements Mapper<Object, Object> {

	ChallengeHeaderConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
