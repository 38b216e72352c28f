package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the property of a ErrorResponse; null for anything else.
 */
final class TransactionIdGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(Validatable model) {
        if (model instanceof ErrorResponse) {
            return ((ErrorResponse) model).getTransactionID();
        }
        return null;
    }
}
