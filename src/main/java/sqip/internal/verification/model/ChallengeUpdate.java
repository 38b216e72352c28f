package sqip.internal.verification.model;

/**
 * One update of a verification's challenge, sent to the server with the verification's analytics
 * (VerificationApi): the transaction status the flow ended with, or its error.
 */
public final class ChallengeUpdate {
    final String trans_status;
    final String error_message;

    public ChallengeUpdate(String trans_status, String error_message) {
        this.trans_status = trans_status;
        this.error_message = error_message;
    }
}
