package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; DsReferenceNumberSetter rejects a null result.
 */
final class DsReferenceNumberConverter implements Mapper<Object, Object> {

	DsReferenceNumberConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
