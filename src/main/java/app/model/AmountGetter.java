/*
 * Reads the amount of a Challenge node; any other node, or null, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AmountGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof Challenge )
        return ((Challenge)n).getAmount();
     else
        return null;
  }
}
