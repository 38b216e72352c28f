/*
 * Converts a raw value to Double through ObjectUtils.castTo, returning that result as is.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class DoubleConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return ObjectUtils.castTo(Double.class, o);
  }
}
