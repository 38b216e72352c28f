package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * The setter for acsUiTemplate in AcsDetails, taking a UiType. A wrong node type returns
 * NOT_APPLICABLE. A null castTo result returns FAILURE with no write.
 */
final class AcsUiTemplateSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
  @Override
  public PropertyValidator.SetterResult apply(final Validatable n, final Object o) {
    PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
    if (n instanceof AcsDetails) {
      result = PropertyValidator.SetterResult.FAILURE;
      final UiType template = ObjectUtils.castTo(UiType.class, o);
      if (template != null) {
        ((AcsDetails) n).setAcsUiTemplate(template);
        result = PropertyValidator.SetterResult.SUCCESS;
      }
    }
    return result;
  }
}
