/*
 * Converter that makes a new UrlValidator on every call and sets the raw input, even null, as its
 * raw value.
 */
package app.model;

import app.model.validation.Mapper;

final class MediumUrlFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    UrlValidator uv = new UrlValidator();
    uv.setRawValue(n);
    return uv;
  }
}
