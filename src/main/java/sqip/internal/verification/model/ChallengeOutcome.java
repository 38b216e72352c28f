package sqip.internal.verification.model;

/**
 * How a verification's 3-D Secure flow ended, handed to the launcher's callback: the transaction
 * status it completed with (Y authenticated, N not, ...), or the error that stopped it.
 */
public final class ChallengeOutcome {
    private final String transStatus;
    private final String errorMessage;

    private ChallengeOutcome(String transStatus, String errorMessage) {
        this.transStatus = transStatus;
        this.errorMessage = errorMessage;
    }

    public static ChallengeOutcome completed(String transStatus) {
        return new ChallengeOutcome(transStatus, null);
    }

    public static ChallengeOutcome failed(String errorMessage) {
        return new ChallengeOutcome(null, errorMessage);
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
