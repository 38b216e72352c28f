package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class IssuerImageSetter
implements Applicator<Validatable, Object, PropertyValidator.SetterResult>
{
    /**
     * Returns NOT_APPLICABLE for any target other than ChallengeUiConfig. Returns FAILURE when
     * castTo gives no ImageUrls. Returns SUCCESS only after the value is stored.
     */
    @Override
    public PropertyValidator.SetterResult apply(Validatable paramValidatable, Object paramObject) {
        
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (paramValidatable instanceof ChallengeUiConfig) {
            
            setterResult = PropertyValidator.SetterResult.FAILURE;
            ImageUrls sdkAuthRequest = ObjectUtils.castTo(ImageUrls.class, paramObject);
            if (sdkAuthRequest != null) {
                
                ChallengeUiConfig.class.cast(paramValidatable).setIssuerImage(sdkAuthRequest);
                setterResult = PropertyValidator.SetterResult.SUCCESS;
            }
            
        }
        return setterResult;
        
    }
}
