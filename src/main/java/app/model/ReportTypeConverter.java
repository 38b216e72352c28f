package app.model;

import app.model.validation.Mapper;

/**
 * All handling of odd or null input is left to ReportType.fromObject.
 */
final class ReportTypeConverter implements Mapper<Object, Object> {
    ReportTypeConverter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Object x) {
        return ReportType.fromObject(x);
    }
}
