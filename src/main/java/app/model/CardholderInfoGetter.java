/*
 * Reads cardholderInfo from a ThreeDsMessage; any other target, or null, maps to null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class CardholderInfoGetter implements Mapper<Validatable, Object> {

	CardholderInfoGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof ThreeDsMessage) ? ((ThreeDsMessage) t).getCardholderInfo() : null;
	}
}
