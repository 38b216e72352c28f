package sqip.internal.verification.request;

import l.b.p_2;
import l.b.s;

import sqip.internal.verification.UpdateVerificationResponse;

/* Sends the challenge updates of the verification identified by the given token. */
public interface VerificationApi {
  /**
   * The request body also carries its own token field, separate from this path argument.
   */
  @p_2("/v2/analytics/verifications/{token}")
  l.b_2<UpdateVerificationResponse> sendVerificationAnalytics(@s("token") String token, @l.b.a_2 UpdateVerificationRequest request);
}
