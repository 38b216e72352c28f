package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a MerchantRequest; null for anything else.
 */
final class CardIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof MerchantRequest) {
            return ((MerchantRequest) model).getCardId();
        }
        return null;
    }
}
