package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; ThreeDsMessage2ErrorDescriptionSetter rejects a null
 * result.
 */
final class ThreeDsMessage2ErrorDescriptionConverter implements Mapper<Object, Object> {

	ThreeDsMessage2ErrorDescriptionConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
