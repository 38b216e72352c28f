package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for anything that is not an AuthResponseMessage, null included.
 */
final class ThreeDsServerTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage2) {
        return ((ThreeDsMessage2) n).getThreeDsServerTransId();
    }
    if (n instanceof Challenge) {
        return ((Challenge) n).getThreeDsServerTransId();
    }
    return (n instanceof AuthResponseMessage) ? ((AuthResponseMessage) n).getThreeDsServerTransId() : null;
  }
}
