package app.model;

import app.model.validation.Applicator;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

import java.util.Map;

/**
 * Writes one entry of broadInfo of a ThreeDsMessage; ModelMapper hands each
 * entry of the map on as its own Map.Entry. NOT_APPLICABLE for anything else, FAILURE when the
 * value is not an entry.
 */
final class BroadInfoSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof ThreeDsMessage) {
            result = PropertyValidator.SetterResult.FAILURE;
            if (raw instanceof Map.Entry) {
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) raw;
                ((ThreeDsMessage) model).putBroadInfo(String.valueOf(entry.getKey()), entry.getValue());
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
