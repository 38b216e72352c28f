package app.model.validation;

import validation.core.PropertyValidator;

import java.util.Map;

/**
 * Exposes validators by property name; markInvalid and isEmpty complete the contract.
 */
public interface Validatable {
    Map<String, PropertyValidator<Validatable>> getValidators();

    void markInvalid(PropertyValidator<Validatable> validator);

    boolean isEmpty();
}
