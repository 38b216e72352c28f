package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsTransID of an AuthResponseMessage or a ThreeDsErrorMessage; gives null for anything else.
 */
final class AcsTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsErrorMessage) {
      return ((ThreeDsErrorMessage) n).getAcsTransId();
    }
    return (n instanceof AuthResponseMessage) ? ((AuthResponseMessage) n).getAcsTransId() : null;
  }
}
