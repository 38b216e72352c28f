package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the message extension from ThreeDsMessage2. Other nodes, or null, yield null.
 */
final class MessageExtensionGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage2 )
        return ((ThreeDsMessage2)n).getMessageExtension();
     else
        return null;
  }
}
