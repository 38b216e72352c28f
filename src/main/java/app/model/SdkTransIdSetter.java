package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class SdkTransIdSetter
implements Applicator<Validatable, Object, SetterResult> {
  /**
   * Returns NOT_APPLICABLE unless the target is an SdkAuthRequest. Returns FAILURE unless the
   * value is a UrlValidator, and SUCCESS once it is stored.
   */
  @Override
  public SetterResult apply(Validatable paramValidatable, Object paramObject) {
    SetterResult setterResult = SetterResult.NOT_APPLICABLE;
    if (paramValidatable instanceof SdkAuthRequest) {
      setterResult = SetterResult.FAILURE;
      UrlValidator urlValidator = ObjectUtils.castTo(UrlValidator.class, paramObject);
      if (urlValidator != null) {
        SdkAuthRequest.class.cast(paramValidatable).setSdkTransId(urlValidator);
        setterResult = SetterResult.SUCCESS;
      } 
    } 
    return setterResult;
  }
}
