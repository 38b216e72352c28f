/*
 * Narrows the raw input to String with ObjectUtils.castTo and returns whatever that gives.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class SdkReferenceNumberFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return ObjectUtils.castTo(String.class, n);
  }
}
