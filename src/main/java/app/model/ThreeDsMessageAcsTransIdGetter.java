/*
 * Returns the acsTransID of a ThreeDsMessage; null for any other target, and for null itself.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ThreeDsMessageAcsTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ThreeDsMessage) ? ((ThreeDsMessage) n).getAcsTransId() : null;
  }
}
