package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

/**
 * Only casts through ObjectUtils.castTo to String; DeviceNameSetter rejects a null result.
 */
final class DeviceNameConverter implements Mapper<Object, Object> {

	DeviceNameConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
