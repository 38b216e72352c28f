package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the error code of an ErrorDetails or an ErrorResponse; null for any other argument.
 */
final class ErrorCodeGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ErrorResponse) {
      return ((ErrorResponse) n).getErrorCode();
    }
    return (n instanceof ErrorDetails) ? ((ErrorDetails) n).getErrorCode() : null;
  }
}
