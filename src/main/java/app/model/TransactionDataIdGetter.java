/*
 * Reads the sdkTransactionId of a TransactionData for validation; any other target, null included,
 * gives null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class TransactionDataIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof TransactionData )
        return ((TransactionData)n).getSdkTransactionId();
     else
        return null;
  }
}
