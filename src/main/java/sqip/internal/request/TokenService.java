package sqip.internal.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The payments server: turns a card or a Google Pay token into a nonce. */
public interface TokenService {
    @POST("card-nonce")
    Call<CardTokenResponse> createCardNonce(@Body NonceRequest request);

    @POST("google-pay-nonce")
    Call<CardTokenResponse> createGooglePayNonce(@Body GooglePayDataRequest request);
}
