package sqip.internal.verification;

/** The payments server's answer to a verification's analytics (VerificationApi); nothing of it is read. */
public final class UpdateVerificationResponse {
}
