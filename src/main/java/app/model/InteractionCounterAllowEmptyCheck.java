package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * A non-AuthResponseMessage throws ClassCastException. A null node passes and yields false.
 */
final class InteractionCounterAllowEmptyCheck implements Mapper<Validatable, Boolean> {
  @Override
  public Boolean apply(final Validatable n) {
    // The cast only enforces the type; the flag is always false.
    final AuthResponseMessage message = (AuthResponseMessage) n;
    return false;
  }
}
