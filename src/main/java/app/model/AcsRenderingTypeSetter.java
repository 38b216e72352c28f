/*
 * Writes an AcsDetails into a ThreeDsMessage's acsRenderingType and reports NOT_APPLICABLE for
 * every other target.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class AcsRenderingTypeSetter
implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(Validatable paramValidatable, Object paramObject) {
    SetterResult setterResult = SetterResult.NOT_APPLICABLE;
    if (paramValidatable instanceof ThreeDsMessage) {
      // FAILURE is set before the cast, so if castTo gives null the result stays FAILURE and
      // acsRenderingType is left as it was.
      setterResult = SetterResult.FAILURE;
      AcsDetails acsDetails = ObjectUtils.castTo(AcsDetails.class, paramObject);
      if (acsDetails != null) {
        ThreeDsMessage.class.cast(paramValidatable).setAcsRenderingType(acsDetails);
        setterResult = SetterResult.SUCCESS;
      } 
    } 
    return setterResult;
  }
}
