package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads messageVersion of an AuthRequest, a ThreeDsErrorMessage or a ThreeDsMessage, or medium of an
 * ImageUrls; null for anything else, null included.
 */
final class MessageVersionGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof ThreeDsMessage) {
        return ((ThreeDsMessage) n).getMessageVersion();
    }
    if (n instanceof ThreeDsErrorMessage) {
        return ((ThreeDsErrorMessage) n).getMessageVersion();
    }
    if (n instanceof AuthRequest) {
        return ((AuthRequest) n).getMessageVersion();
    }
    return (n instanceof ImageUrls) ? ((ImageUrls) n).getMedium() : null;
  }
}
