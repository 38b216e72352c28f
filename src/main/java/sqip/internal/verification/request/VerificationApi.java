package sqip.internal.verification.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import sqip.internal.verification.UpdateVerificationResponse;

/* Sends the challenge updates of the verification identified by the given token. */
public interface VerificationApi {
  /**
   * The request body also carries its own token field, separate from this path argument.
   */
  @PUT("/v2/analytics/verifications/{token}")
  Call<UpdateVerificationResponse> sendVerificationAnalytics(@Path("token") String token, @Body UpdateVerificationRequest request);
}
