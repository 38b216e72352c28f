package app.threeds.ui;

/**
 * Unchecked wrapper that keeps the given message and cause.
 */
public final class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
