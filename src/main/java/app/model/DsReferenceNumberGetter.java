/*
 * Reads dsReferenceNumber from a ThreeDsMessage for its property validator; any other target,
 * including null, gives null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class DsReferenceNumberGetter implements Mapper<Validatable, Object> {

	DsReferenceNumberGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ThreeDsMessage) ? ((ThreeDsMessage) t).getDsReferenceNumber() : null;
	}
}
