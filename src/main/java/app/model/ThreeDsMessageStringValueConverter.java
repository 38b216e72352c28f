/*
 * Wraps each raw value, whatever its type, in a new StringValue through setRawValue and returns
 * it.
 */
package app.model;

import app.model.validation.Mapper;

final class ThreeDsMessageStringValueConverter implements Mapper<Object, Object> {

	ThreeDsMessageStringValueConverter() {
	}

	@Override
	public Object apply(final Object t) {
		final StringValue value = new StringValue();
		value.setRawValue(t);
		return value;
	}
}
