package sqip.internal.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The payments server: turns a card into a nonce. */
public interface TokenService {
    @POST("card-nonce")
    Call<CardTokenResponse> createCardNonce(@Body NonceRequest request);
}
