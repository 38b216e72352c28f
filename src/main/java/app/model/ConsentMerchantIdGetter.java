package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ConsentMerchantIdGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(final Validatable target) {
        // Any target that is not a Consent reads as null.
        return (target instanceof Consent) ? ((Consent) target).getMerchantId() : null;
    }
}
