package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads threeDSServerTransID of an AuthResponseMessage, a ThreeDsErrorMessage or a Challenge; null for
 * anything else, null included.
 */
final class ThreeDsServerTransIdGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsErrorMessage) {
        return ((ThreeDsErrorMessage) n).getThreeDsServerTransId();
    }
    if (n instanceof Challenge) {
        return ((Challenge) n).getThreeDsServerTransId();
    }
    return (n instanceof AuthResponseMessage) ? ((AuthResponseMessage) n).getThreeDsServerTransId() : null;
  }
}
