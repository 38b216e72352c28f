package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Gives null for anything that is not an AuthResponseMessage.
 */
final class AcsTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof AuthResponseMessage) ? ((AuthResponseMessage) n).getAcsTransId() : null;
  }
}
