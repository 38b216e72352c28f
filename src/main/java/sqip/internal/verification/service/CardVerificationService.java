package sqip.internal.verification.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sqip.internal.verification.VerificationResponse;
import sqip.internal.verification.request.VerificationRequest;

/** The payments server: creates the verification of a payment source. */
public interface CardVerificationService {
    @POST("verifications")
    Call<VerificationResponse> createVerification(@Body VerificationRequest request);
}
