package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsChallengeMandated from ThreeDsMessage. Other nodes, or null, yield null.
 */
final class AcsChallengeMandatedGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage )
        return ((ThreeDsMessage)n).getAcsChallengeMandated();
     else
        return null;
  }
}
