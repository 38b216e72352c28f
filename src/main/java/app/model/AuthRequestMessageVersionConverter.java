/*
 * Converts a raw value to String through ObjectUtils.castTo and returns that result unchanged.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class AuthRequestMessageVersionConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return ObjectUtils.castTo(String.class, o);
  }
}
