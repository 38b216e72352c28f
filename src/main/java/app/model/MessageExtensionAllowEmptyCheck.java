package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Unlike the instanceof getters, a wrong node type throws ClassCastException here instead of
 * giving null. A null node passes the cast.
 */
final class MessageExtensionAllowEmptyCheck implements Mapper<Validatable, Boolean> {
  @Override
  public Boolean apply(final Validatable n) {
    // The cast only enforces the type; the flag is always false.
    final ThreeDsMessage message = (ThreeDsMessage) n;
    return false;
  }
}
