package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsTransID of an AuthResponseMessage or a ThreeDsMessage2; gives null for anything else.
 */
final class AcsTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage2) {
      return ((ThreeDsMessage2) n).getAcsTransId();
    }
    return (n instanceof AuthResponseMessage) ? ((AuthResponseMessage) n).getAcsTransId() : null;
  }
}
