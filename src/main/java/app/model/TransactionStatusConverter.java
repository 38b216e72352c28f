/*
 * Converts a raw transaction status to String through ObjectUtils.castTo, returning it unchanged.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.ObjectUtils;

final class TransactionStatusConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return ObjectUtils.castTo(String.class, o);
  }
}
