package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads submitAuthenticationLabel from ChallengeUiConfig. Other nodes, or null, yield null.
 */
final class SubmitLabelGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ChallengeUiConfig )
        return ((ChallengeUiConfig)n).getSubmitAuthenticationLabel();
     else
        return null;
  }
}
