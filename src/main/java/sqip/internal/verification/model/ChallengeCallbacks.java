package sqip.internal.verification.model;

/**
 * How a verification's 3-D Secure flow ended, handed to the launcher's callback: the transaction
 * status it completed with (Y authenticated, N not, ...), or the error that stopped it.
 */
public final class ChallengeCallbacks {
    private final String transStatus;
    private final String errorMessage;

    private ChallengeCallbacks(String transStatus, String errorMessage) {
        this.transStatus = transStatus;
        this.errorMessage = errorMessage;
    }

    public static ChallengeCallbacks completed(String transStatus) {
        return new ChallengeCallbacks(transStatus, null);
    }

    public static ChallengeCallbacks failed(String errorMessage) {
        return new ChallengeCallbacks(null, errorMessage);
    }

    /** Null when the flow failed. */
    public String getTransStatus() {
        return transStatus;
    }

    /** Null when the flow completed. */
    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isAuthenticated() {
        return "Y".equals(transStatus);
    }
}
