package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; ChallengeValueSetter rejects a null result.
 */
final class ChallengeValueConverter implements Mapper<Object, Object> {

	ChallengeValueConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
