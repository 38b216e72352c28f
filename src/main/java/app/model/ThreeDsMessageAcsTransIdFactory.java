/*
 * Wraps any input, null included, in a new StringValue on each call.
 */
package app.model;

import app.model.validation.Mapper;

final class ThreeDsMessageAcsTransIdFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object n) {
    StringValue sv = new StringValue();
    sv.setRawValue(n);
    return sv;
  }
}
