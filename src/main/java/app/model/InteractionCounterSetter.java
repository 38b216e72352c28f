package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Stores an InteractionCounter as the interaction counter of an AuthResponseMessage. Other node
 * types return NOT_APPLICABLE. A null castTo result returns FAILURE and leaves the field
 * unchanged.
 */
final class InteractionCounterSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof AuthResponseMessage) {
      result = PropertyValidator.SetterResult.FAILURE;
      final InteractionCounter interactionCounter = ObjectUtils.castTo(InteractionCounter.class, o);
      if (interactionCounter != null) {
        ((AuthResponseMessage) n).setInteractionCounter(interactionCounter);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
