/*
 * Reads acsRenderingType of a ThreeDsMessage; any other target, or null, yields null because
 * instanceof is false for null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsRenderingTypeGetter
implements Mapper<Validatable, Object> {
  @Override
  public Object apply(Validatable paramValidatable) {
    return (paramValidatable instanceof ThreeDsMessage) ? ThreeDsMessage.class.cast(paramValidatable).getAcsRenderingType() : null;
  }
}
