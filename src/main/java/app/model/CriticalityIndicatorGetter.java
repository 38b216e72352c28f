/*
 * Returns getCriticalityIndicator of a MessageExtension target, and null without throwing for a
 * null target or any other Validatable type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class CriticalityIndicatorGetter implements Mapper<Validatable, Object> {
    CriticalityIndicatorGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof MessageExtension ? ((MessageExtension) x).getCriticalityIndicator() : null;
    }
}
