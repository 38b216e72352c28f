package app.model;

import app.model.validation.Mapper;

/**
 * Produces a ResultStatus, the type LayoutSetter casts to before setting.
 */
final class LayoutConverter implements Mapper<Object, Object> {

	LayoutConverter() {
	}

	@Override
	public Object apply(final Object t) {
		return ResultStatus.fromValue(t);
	}
}
