package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Writes resendInformationLabel of a ChallengeUiConfig. Other node types give NOT_APPLICABLE. A null
 * from castTo gives FAILURE and leaves the label unchanged.
 */
final class ResendInformationLabelSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof ChallengeUiConfig) {
      result = PropertyValidator.SetterResult.FAILURE;
      final String value = ObjectUtils.castTo(String.class, o);
      if (value != null) {
        ((ChallengeUiConfig) n).setResendInformationLabel(value);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
