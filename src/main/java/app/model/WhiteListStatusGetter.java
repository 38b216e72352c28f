/*
 * Reads a ThreeDsMessage's whitelist status for validation, giving null for any other target, null
 * included.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class WhiteListStatusGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    return (n instanceof ThreeDsMessage) ? ((ThreeDsMessage) n).getWhiteListStatus() : null;
  }
}
