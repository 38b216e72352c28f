package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; DsIdentifierSetter rejects a null result.
 */
final class DsIdentifierConverter implements Mapper<Object, Object> {

	DsIdentifierConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
