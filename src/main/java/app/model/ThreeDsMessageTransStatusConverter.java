/*
 * Maps a raw transStatus value to a ResultStatus by delegating to ResultStatus.fromValue.
 */
package app.model;

import app.model.validation.Mapper;

final class ThreeDsMessageTransStatusConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(final Object o) {
        return ResultStatus.fromValue(o);
    }
}
