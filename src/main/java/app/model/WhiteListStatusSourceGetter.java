/*
 * Reads a ThreeDsMessage's whitelist status source for validation; any other target, null
 * included, yields null.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class WhiteListStatusSourceGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof ThreeDsMessage ? ((ThreeDsMessage)n).getWhiteListStatusSource() : null;
    }
}
