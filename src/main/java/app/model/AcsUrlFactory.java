/*
 * Wraps each raw value, null included, in a new UrlValidator by passing it to setRawValue.
 */
package app.model;

import app.model.validation.Mapper;

final class AcsUrlFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    UrlValidator uv = new UrlValidator();
    uv.setRawValue(n);
    return uv;
  }
}
