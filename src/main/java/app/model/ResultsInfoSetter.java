/*
 * Stores a ResultsInfo as a ThreeDsMessage's transStatusReason and reports the outcome as a
 * SetterResult.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ResultsInfoSetter
implements Applicator<Validatable, Object, SetterResult> {
  @Override
  public SetterResult apply(Validatable paramValidatable, Object paramObject) {
    SetterResult setterResult = SetterResult.NOT_APPLICABLE;
    if (paramValidatable instanceof ThreeDsMessage) {
      // Past the type check the result becomes FAILURE, and it stays FAILURE, with the target
      // untouched, unless castTo yields a ResultsInfo.
      setterResult = SetterResult.FAILURE;
      ResultsInfo resultsInfo = ObjectUtils.castTo(ResultsInfo.class, paramObject);
      if (resultsInfo != null) {
        ThreeDsMessage.class.cast(paramValidatable).setTransStatusReason(resultsInfo);
        setterResult = SetterResult.SUCCESS;
      } 
    } 
    return setterResult;
  }
}
