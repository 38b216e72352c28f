package app.threeds.ui;

/**
 * Has no message or cause. The type alone signals that the SDK is not initialised.
 */
public final class SdkNotInitializedException extends RuntimeException {
}
