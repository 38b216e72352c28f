package app.model;

import app.model.validation.Mapper;

/**
 * Parsing is left to ResultCode.fromObject; ServerInfoSetter fails if this yields null.
 */
final class ServerInfoFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return ResultCode.fromObject(n);
  }
}
