package app.model;

import app.model.validation.Mapper;

/**
 * Ignores its argument. Every call returns a new MessageExtension.
 */
final class MessageExtensionFactory implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return new MessageExtension();
  }
}
