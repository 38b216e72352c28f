package app.model;

import app.model.validation.Mapper;

/**
 * Parsing is left to FlagCode.fromObject; SdkInfoSetter fails if this yields null.
 */
final class SdkInfoFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return FlagCode.fromObject(n);
  }
}
