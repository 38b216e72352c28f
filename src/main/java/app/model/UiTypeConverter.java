package app.model;

import app.model.validation.Mapper;

/**
 * The mapper for acsUiTemplate in AcsDetails. The result is whatever UiType.fromValue
 * returns.
 */
final class UiTypeConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return UiType.fromValue(o);
  }
}
