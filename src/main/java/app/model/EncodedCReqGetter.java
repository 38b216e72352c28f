package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads encodedCReq from ThreeDsMessage. Other nodes, or null, yield null.
 */
final class EncodedCReqGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage )
        return ((ThreeDsMessage)n).getEncodedCReq();
     else
        return null;
  }
}
