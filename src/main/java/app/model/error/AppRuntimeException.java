/*
 * Package-private unchecked base exception that carries only a message string.
 */
package app.model.error;

class AppRuntimeException extends RuntimeException {
    AppRuntimeException(final String message) {
        super(message);
    }
}
