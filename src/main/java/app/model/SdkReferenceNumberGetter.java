/*
 * Returns sdkReferenceNumber of an AuthRequest, or null for any other argument, a null argument
 * included.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class SdkReferenceNumberGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof AuthRequest) ? ((AuthRequest) n).getSdkReferenceNumber() : null;
  }
}
