/*
 * Reads the issuer image of a ChallengeUiConfig; any other target, or null, yields null and throws
 * no ClassCastException.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class IssuerImageGetter
implements Mapper<Validatable, Object> {
  @Override
  public Object apply(Validatable paramValidatable) {
    return (paramValidatable instanceof ChallengeUiConfig) ? ChallengeUiConfig.class.cast(paramValidatable).getIssuerImage() : null;
  }
}
