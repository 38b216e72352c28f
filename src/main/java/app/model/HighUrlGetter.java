package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Returns null unless the argument is an ImageUrls, including null input.
 */
final class HighUrlGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ImageUrls) ? ((ImageUrls) n).getHigh() : null;
  }
}
