/*
 * Returns getSdkTransactionID of an AuthRequest target, and null for a null target or any other
 * Validatable type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class SdkTransactionIdGetter implements Mapper<Validatable, Object> {
    SdkTransactionIdGetter() {
    }

    @Override // app.model.validation.Mapper
    public Object apply(Validatable x) {
        return x instanceof AuthRequest ? ((AuthRequest) x).getSdkTransactionID() : null;
    }
}
