/*
 * Reads the SDK maximum timeout from an AuthRequest and returns null for any other Validatable.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class SdkMaxTimeoutGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof AuthRequest ? ((AuthRequest)n).getSdkMaxTimeout() : null;
    }
}
