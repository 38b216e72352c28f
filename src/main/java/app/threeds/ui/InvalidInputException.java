/*
 * An unchecked exception that carries both a message and its underlying cause.
 */
package app.threeds.ui;

public final class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
