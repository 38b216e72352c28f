/*
 * Public checked validation exception, built only through its default constructor.
 */
package app.model.error;

public class CheckedValidationException extends CheckedAppException {
}
