package app.threeds.ui;

public final class SdkRuntimeException extends RuntimeException {
    /**
     * The SDK's error code, kept separately from the exception message.
     */
    private final String errorCode;

    public SdkRuntimeException(String message,String errorCode, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

}
