/*
 * Returns the oobAppUrl of a ChallengeUiConfig; null for any other target, and for null itself.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class OobAppUrlGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) n).getOobAppUrl() : null;
  }
}
