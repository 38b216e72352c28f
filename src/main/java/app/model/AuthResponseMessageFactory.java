/*
 * Ignores its input and builds a fresh AuthResponseMessage on each call.
 */
package app.model;

import app.model.validation.Mapper;

final class AuthResponseMessageFactory
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        return new AuthResponseMessage();
    }
}
