/*
 * Public unchecked validation exception whose message passes straight to RuntimeException.
 */
package app.model.error;

public class ValidationException extends AppRuntimeException {
    public ValidationException(final String message) {
        super(message);
    }
}
