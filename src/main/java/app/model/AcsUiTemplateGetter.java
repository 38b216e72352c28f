/*
 * Reads acsUiTemplate from an AcsDetails; any other target, null included, maps to null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsUiTemplateGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof AcsDetails )
        return ((AcsDetails)n).getAcsUiTemplate();
     else
        return null;
  }
}
