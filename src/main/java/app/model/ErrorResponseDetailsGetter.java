/*
 * Reads the error details of an ErrorResponse target; every other target, including null, yields
 * null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ErrorResponseDetailsGetter
        implements Mapper<Validatable, Object> {

    @Override
    public Object apply(Validatable target) {
        return (target instanceof ErrorResponse) ? ((ErrorResponse) target).getErrorDetails() : null;
    }
}
