/*
 * Reads the transaction status of an AuthResponseMessage, giving null for any other target rather
 * than throwing on a cast.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class TransStatusGetter
implements Mapper<Validatable, Object> {
  @Override
  public Object apply(Validatable paramValidatable) {
    return (paramValidatable instanceof AuthResponseMessage) ? AuthResponseMessage.class.cast(paramValidatable).getTransStatusValue() : null;
  }
}
