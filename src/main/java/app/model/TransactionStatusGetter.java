/*
 * Reads transactionStatus from a TransactionData node for the validator registered in
 * TransactionData; other nodes, or null, yield null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class TransactionStatusGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof TransactionData )
        return ((TransactionData)n).getTransactionStatus();
     else
        return null;
  }
}
