package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads acsChallengeMandated from ThreeDsMessage, which holds it as its billing address. Other
 * nodes, or null, yield null.
 */
final class AcsChallengeMandatedGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage )
        return ((ThreeDsMessage)n).getBillingAddress();
     else
        return null;
  }
}
