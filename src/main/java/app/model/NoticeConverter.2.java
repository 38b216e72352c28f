package app.model;

import app.model.validation.Mapper;

/**
 * The result is whatever Notice.fromValue returns for the raw value.
 */
final class NoticeConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return Notice.fromValue(o);
  }
}
