/*
 * Reads expandInfoText from a ChallengeUiConfig node; any other node type, or null, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ExpandInfoTextGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ChallengeUiConfig )
        return ((ChallengeUiConfig)n).getExpandInfoText();
     else
        return null;
  }
}
