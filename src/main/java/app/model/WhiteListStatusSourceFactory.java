package app.model;

import app.model.validation.Mapper;

/**
 * Parsing is left to WhiteListStatusSource.fromObject; WhiteListStatusSourceSetter fails if this yields null.
 */
final class WhiteListStatusSourceFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return WhiteListStatusSource.fromObject(n);
  }
}
