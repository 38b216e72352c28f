package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; ThreeDsErrorDescriptionSetter rejects a null
 * result.
 */
final class ThreeDsErrorDescriptionConverter implements Mapper<Object, Object> {

	ThreeDsErrorDescriptionConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
