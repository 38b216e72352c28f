package app.threeds.ui;

/**
 * Has no message or cause. The type alone signals cancellation.
 */
public final class SdkCancelledException extends RuntimeException {
}
