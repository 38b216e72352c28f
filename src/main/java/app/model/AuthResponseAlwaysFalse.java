package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AuthResponseAlwaysFalse implements Mapper<Validatable, Boolean> {
  @Override
  public Boolean apply(final Validatable n) {
    // The cast fails for other types; for an AuthResponseMessage the answer is always false.
    final AuthResponseMessage msg = (AuthResponseMessage) n;
    // A null argument passes the cast above and also yields false.
    return false;
  }
}
