package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads challengeCompletionInd from ChallengeUiConfig. Other nodes, or null, yield null.
 */
final class ChallengeCompletionIndGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ChallengeUiConfig )
        return ((ChallengeUiConfig)n).getChallengeCompletionInd();
     else
        return null;
  }
}
