package app.model.validation;

import validation.core.PropertyValidator;

import java.util.Map;

/**
 * Exposes validators by property name; addValidator and isEmpty complete the contract.
 */
public interface Validatable {
    Map<String, PropertyValidator<Validatable>> getValidators();

    void addValidator(PropertyValidator<Validatable> validator);

    boolean isEmpty();
}
