/*
 * Reads challengeInfoText from a ChallengeUiConfig; null for any other target or for null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ChallengeInfoTextGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ChallengeUiConfig) ? ((ChallengeUiConfig) n).getChallengeInfoText() : null;
  }
}
