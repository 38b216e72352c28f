package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null unless the argument is an SdkAuthRequest, including null input.
 */
final class DeviceInfoGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof SdkAuthRequest) ? ((SdkAuthRequest) n).getHigh() : null;
  }
}
