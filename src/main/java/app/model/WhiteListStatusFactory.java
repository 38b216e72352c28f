package app.model;

import app.model.validation.Mapper;

/**
 * Parsing is left to WhiteListStatus.fromObject; WhiteListStatusSetter fails if this yields null.
 */
final class WhiteListStatusFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return WhiteListStatus.fromObject(n);
  }
}
