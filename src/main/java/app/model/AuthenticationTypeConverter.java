package app.model;

import app.model.validation.Mapper;

/**
 * Converter that maps any raw value through AuthenticationType.fromCode.
 */
final class AuthenticationTypeConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return AuthenticationType.fromCode(o);
    }
}
