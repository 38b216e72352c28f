/*
 * Reads acsInterface from an AcsDetails node; any other node type, or null, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsDetailsInterfaceGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof AcsDetails) 
      return ((AcsDetails)n).getAcsInterface();
     else
      return null;
  }
}
