/*
 * Returns the input narrowed to String by ObjectUtils.castTo and adds no checks of its own.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class SdkTransactionIdFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    return ObjectUtils.castTo(String.class, n);
  }
}
