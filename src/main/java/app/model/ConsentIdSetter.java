package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ConsentIdSetter
        implements Applicator<Validatable, Object, SetterResult> {

    /**
     * Returns NOT_APPLICABLE unless the target is a MerchantRequest. Returns FAILURE when castTo
     * gives no String, and SUCCESS once the consent id is stored.
     */
    @Override
    public SetterResult apply(Validatable paramValidatable, Object paramObject) {
        SetterResult setterResult = SetterResult.NOT_APPLICABLE;
        if (paramValidatable instanceof MerchantRequest) {
            setterResult = SetterResult.FAILURE;
            String text = ObjectUtils.castTo(String.class, paramObject);

            if (text != null) {
                MerchantRequest.class.cast(paramValidatable).setConsentId(text);
                setterResult = SetterResult.SUCCESS;
            }
        }
        return setterResult;
    }
}
