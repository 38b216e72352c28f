package app.threeds.ui;

public final class ProtocolErrorException extends RuntimeException {
    /**
     * Detail text kept separately from the exception message.
     */
    private final String errorDetails;

    public ProtocolErrorException(String message,String errorDetails, Throwable cause)
    {
        super(message, cause);
        this.errorDetails = errorDetails;
    }

}
