/*
 * Stores a ResultStatus as an AuthResponseMessage's transaction status and reports the outcome as
 * a SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class TransStatusSetter
implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(Validatable paramValidatable, Object paramObject) {
    SetterResult setterResult = SetterResult.NOT_APPLICABLE;
    if (paramValidatable instanceof AuthResponseMessage) {
      // Past the type check the result becomes FAILURE; only a value that castTo turns into a
      // ResultStatus changes it to SUCCESS, after storing it.
      setterResult = SetterResult.FAILURE;
      ResultStatus resultStatus = ObjectUtils.castTo(ResultStatus.class, paramObject);
      if (resultStatus != null) {
        AuthResponseMessage.class.cast(paramValidatable).setTransStatusValue(resultStatus);
        setterResult = SetterResult.SUCCESS;
      } 
    } 
    return setterResult;
  }
}
