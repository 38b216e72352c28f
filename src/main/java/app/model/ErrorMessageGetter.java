/*
 * Reads the error message from an ErrorDetails and returns null for any other Validatable.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ErrorMessageGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof ErrorDetails ? ((ErrorDetails)n).getErrorMessage() : null;
    }
}
