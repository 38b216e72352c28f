package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class SdkTransIdSetter
implements Applicator<Validatable, Object, SetterResult> {
  /**
   * Returns NOT_APPLICABLE unless the target is an ImageUrls (its extraHigh, a UrlValidator), a
   * ThreeDsErrorMessage or a ChallengeUiConfig (a StringValue). Returns FAILURE unless the value is of
   * that type, and SUCCESS once it is stored.
   */
  @Override
  public SetterResult apply(Validatable paramValidatable, Object paramObject) {
    if (paramValidatable instanceof ChallengeUiConfig) {
        final StringValue typed = ObjectUtils.castTo(StringValue.class, paramObject);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((ChallengeUiConfig) paramValidatable).setSdkTransId(typed);
        return SetterResult.SUCCESS;
    }
    if (paramValidatable instanceof ThreeDsErrorMessage) {
        final StringValue typed = ObjectUtils.castTo(StringValue.class, paramObject);
        if (typed == null) {
            return SetterResult.FAILURE;
        }
        ((ThreeDsErrorMessage) paramValidatable).setSdkTransId(typed);
        return SetterResult.SUCCESS;
    }
    SetterResult setterResult = SetterResult.NOT_APPLICABLE;
    if (paramValidatable instanceof ImageUrls) {
      setterResult = SetterResult.FAILURE;
      UrlValidator urlValidator = ObjectUtils.castTo(UrlValidator.class, paramObject);
      if (urlValidator != null) {
        ImageUrls.class.cast(paramValidatable).setExtraHigh(urlValidator);
        setterResult = SetterResult.SUCCESS;
      } 
    } 
    return setterResult;
  }
}
