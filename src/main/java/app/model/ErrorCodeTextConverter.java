/*
 * Narrows the input to a String through ObjectUtils.castTo and returns the outcome as an Object.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class ErrorCodeTextConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return ObjectUtils.castTo(String.class, n);
  }
}
