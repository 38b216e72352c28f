package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ConsentMerchantIdSetter
        implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable target, Object value) {
        // NOT_APPLICABLE for targets that are not Consent. FAILURE when castTo yields
        // null, including for a null value. SUCCESS only after the merchant ID is stored.
        PropertyValidator.SetterResult r = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (target instanceof Consent) {
            r = PropertyValidator.SetterResult.FAILURE;
            String v = ObjectUtils.castTo(String.class, value);
            if (v != null) {
                ((Consent) target).setMerchantId(v);
                r = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
