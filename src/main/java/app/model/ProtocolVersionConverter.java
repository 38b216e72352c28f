/*
 * Maps a raw value to whatever ProtocolVersion.fromValue returns for it.
 */
package app.model;

import app.model.validation.Mapper;

final class ProtocolVersionConverter implements Mapper<Object, Object> {
  @Override
  public Object apply(final Object o) {
    return ProtocolVersion.fromValue(o);
  }
}
