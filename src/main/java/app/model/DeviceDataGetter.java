/*
 * Reads the device data of an AuthRequest; any other model, or a null one, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class DeviceDataGetter implements Mapper<Validatable, Object> {

	DeviceDataGetter() {
	}

	@Override
	public Object apply(final Validatable t) {
		return (t instanceof AuthRequest) ? ((AuthRequest) t).getDeviceData() : null;
	}
}
