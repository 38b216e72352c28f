package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ConsentIdSetter
        implements Applicator<Validatable, Object, SetterResult> {

    /**
     * Returns NOT_APPLICABLE unless the target is a Consent. Returns FAILURE when castTo
     * gives no String, and SUCCESS once the consent id is stored.
     */
    @Override
    public SetterResult apply(Validatable paramValidatable, Object paramObject) {
        SetterResult setterResult = SetterResult.NOT_APPLICABLE;
        if (paramValidatable instanceof Consent) {
            setterResult = SetterResult.FAILURE;
            String text = ObjectUtils.castTo(String.class, paramObject);

            if (text != null) {
                Consent.class.cast(paramValidatable).setConsentId(text);
                setterResult = SetterResult.SUCCESS;
            }
        }
        return setterResult;
    }
}
