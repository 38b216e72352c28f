package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class MerchantRequestMerchantIdGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(final Validatable target) {
        // Any target that is not a MerchantRequest reads as null.
        return (target instanceof MerchantRequest) ? ((MerchantRequest) target).getMerchantId() : null;
    }
}
