/*
 * Reads threeDSServerTransID of an AuthRequest; other targets and null give null, so a null result
 * cannot tell an unset ID from a mismatched target.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AuthRequestServerTransIdGetter implements Mapper<Validatable, Object> {
    AuthRequestServerTransIdGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof AuthRequest ? ((AuthRequest) x).getThreeDSServerTransID() : null;
    }
}
