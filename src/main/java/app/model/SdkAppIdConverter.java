/*
 * Passes a raw sdkAppID value through ObjectUtils.castTo with String as the target type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class SdkAppIdConverter implements Mapper<Object, Object> {

	SdkAppIdConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ObjectUtils.castTo(String.class, t);
	}
}
