/*
 * Wraps any input, null included, as the raw value of a new StringValue.
 */
package app.model;

import app.model.validation.Mapper;

final class AcsTransIdFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    StringValue sv = new StringValue();
    sv.setRawValue(n);
    return sv;
  }
}
