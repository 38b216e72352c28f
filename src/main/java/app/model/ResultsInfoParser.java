/*
 * Passes any raw value to ResultsInfo.fromObject, the same conversion ResultsInfoConverter
 * performs.
 */
package app.model;

import app.model.validation.Mapper;

final class ResultsInfoParser
        implements Mapper<Object, Object> {

    @Override
    public Object apply(Object paramObject) {
        return ResultsInfo.fromObject(paramObject);

    }
}
