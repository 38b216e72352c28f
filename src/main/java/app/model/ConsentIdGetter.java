package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class ConsentIdGetter
        implements Mapper<Validatable, Object> {
    /**
     * Returns null for any target other than Consent instead of throwing.
     */
    @Override
    public Object apply(Validatable paramValidatable) {
        return (paramValidatable instanceof Consent) ? Consent.class.cast(paramValidatable).getConsentId() : null;
    }
}
