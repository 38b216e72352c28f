package app.model;

import app.model.validation.Mapper;

final class AcsInterfaceConverter implements Mapper<Object, Object> {
    @Override
    public Object apply(Object input) {
        // Null input maps to null; an unknown value yields an uncached AcsInterface.
        return AcsInterface.of(input);
    }
}
