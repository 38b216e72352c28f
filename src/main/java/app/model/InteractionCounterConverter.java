package app.model;

import app.model.validation.Mapper;

/**
 * The result is whatever InteractionCounter.fromValue returns for the raw value.
 */
final class InteractionCounterConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return InteractionCounter.fromValue(o);
  }
}
