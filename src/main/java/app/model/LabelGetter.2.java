package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the label of a TransactionRequest; null for any other object.
 */
final class LabelGetter
implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable object) {
        Object value = null;
        if (object instanceof TransactionRequest) {
            value = ((TransactionRequest)object).getLabel();
        }
        return value;
    }
}
