/*
 * Ignores its source and returns a newly constructed AcsDetails on every call.
 */
package app.model;

import app.model.validation.Mapper;

final class NewAcsDetailsMapper
        implements Mapper<Object, Object> {
    @Override
    public Object apply(Object source) {
        return new AcsDetails();
    }
}
