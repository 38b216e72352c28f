/*
 * Reads interactionCounter from an AuthResponseMessage node; any other node type, or null, yields
 * null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class InteractionCounterGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof AuthResponseMessage )
        return ((AuthResponseMessage)n).getInteractionCounter();
     else
        return null;
  }
}
