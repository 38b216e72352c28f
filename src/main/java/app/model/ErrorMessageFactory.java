/*
 * Returns the input narrowed to String by ObjectUtils.castTo, with no further checks.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class ErrorMessageFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return ObjectUtils.castTo(String.class, n);
  }
}
