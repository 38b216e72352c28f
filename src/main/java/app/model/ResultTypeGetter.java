/*
 * Reads the type of a ChallengeResult; any other argument, null included, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ResultTypeGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ChallengeResult) ? ((ChallengeResult) n).getType() : null;
  }
}
