package sqip.internal.verification;

import java.util.List;

/**
 * The payments server's answer to a new verification: its token and the 3-D Secure endpoint the
 * buyer is authenticated at, or errors.
 */
public final class VerificationResponse {
    public String token;
    public String notification_url;
    public List<Error> errors;

    public static final class Error {
        public String code;
        public String message;
    }
}
