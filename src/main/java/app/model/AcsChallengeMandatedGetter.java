package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsChallengeMandated from ThreeDsMessage2. Other nodes, or null, yield null.
 */
final class AcsChallengeMandatedGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage2 )
        return ((ThreeDsMessage2)n).getAcsChallengeMandated();
     else
        return null;
  }
}
