package app.model;

import app.model.validation.Mapper;

/**
 * The result is whatever PreferencesProvider.fromValue returns for the raw value.
 */
final class ObjectPassThroughConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return PreferencesProvider.fromValue(o);
  }
}
