package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null for any argument that is not ErrorDetails.
 */
final class ErrorCodeGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ErrorDetails) ? ((ErrorDetails) n).getErrorCode() : null;
  }
}
