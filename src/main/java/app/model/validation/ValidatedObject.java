/*
 * Adds nothing to Validatable; ValidatedMessage and ValidatedTimeouts implement it.
 */
package app.model.validation;

public interface ValidatedObject extends Validatable {
}
