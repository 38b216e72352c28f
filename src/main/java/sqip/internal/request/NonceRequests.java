/*
 * Requests payment nonces for a card, a gift card or a Google Pay token. Each entry point wraps
 * its TokenService call in a lambda and hands it to send, which checks the network first, enqueues
 * the call and turns the response, via toResult, into a Result carrying a CardResult or an error
 * string for the callback.
 */
package sqip.internal.request;

import android.content.res.Resources;
import app.main.R;
import app.payment.Card;
import app.payment.SquareConfig;
import card.brand.CardBrand;
import java.io.IOException;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import sqip.internal.CardResult;
import sqip.internal.DeviceInfoCollector;
import sqip.internal.NetworkChecker;
import sqip.internal.Result;

/** Makes the nonce requests. */
public final class NonceRequests {
    private NonceRequests() {
    }

    /**
     * The converter reads error bodies, which Retrofit does not parse into CardTokenResponse for
     * non-2xx responses.
     */
    public static final class Requester implements NonceRequester {
        private final Converter<ResponseBody, CardTokenResponse> converter;
        private final TokenService service;
        private final NetworkChecker networkChecker;
        private final Resources resources;
        private final DeviceInfoCollector deviceInfoCollector;

        public Requester(Converter<ResponseBody, CardTokenResponse> converter, TokenService service,
                NetworkChecker networkChecker, Resources resources, DeviceInfoCollector deviceInfoCollector) {
            this.converter = converter;
            this.service = service;
            this.networkChecker = networkChecker;
            this.resources = resources;
            this.deviceInfoCollector = deviceInfoCollector;
        }

        @Override
        public void createCardNonce(CardDataRequest card, Function1 callback) {
            // Exactly one of card and gift card is set in the NonceRequest; the other is sent as
            // null.
            createNonce(card, null, callback);
        }

        @Override
        public void createGiftCardNonce(GiftCardDataRequest giftCard, Function1 callback) {
            createNonce(null, giftCard, callback);
        }

        private void createNonce(CardDataRequest card, GiftCardDataRequest giftCard, Function1 callback) {
            // The lambda runs only after the network check passes, so device info is collected and
            // the application id read per request.
            send(() -> service.createCardNonce(new NonceRequest(SquareConfig.getSquareApplicationId(), card, giftCard,
                    deviceInfoCollector.collectDeviceInfo())), callback);
        }

        /** Sends a Google Pay token under a new idempotency key; the callback gets the Result of CardResult or error text. */
        public void createGooglePayNonce(String token, Function1 callback) {
            // A fresh random UUID per call means a retry with the same token goes out under a
            // different key.
            send(() -> service.createGooglePayNonce(
                    new GooglePayDataRequest(UUID.randomUUID().toString(), new PaymentMethodToken(token))), callback);
        }

        /** Without a network the callback gets the no-network text at once; else the call is made and enqueued. */
        private void send(Function0<Call<CardTokenResponse>> call, final Function1 callback) {
            // Without a network the callback fires synchronously on the caller's thread before any
            // call is built.
            if (!networkChecker.isNetworkAvailable()) {
                callback.invoke(Result.INSTANCE.error(resources.getString(R.string.sqip_error_message_no_network)));
                return;
            }
            call.invoke().enqueue(new Callback<CardTokenResponse>() {
                @Override
                public void onResponse(Call<CardTokenResponse> call, Response<CardTokenResponse> response) {
                    callback.invoke(toResult(response));
                }

                @Override
                public void onFailure(Call<CardTokenResponse> call, Throwable t) {
                    // Transport failures such as timeouts give the generic unexpected text; the
                    // throwable's own message is not passed on.
                    callback.invoke(Result.INSTANCE.error(resources.getString(R.string.sqip_debug_message_unexpected)));
                }
            });
        }

        private Result<CardResult, String> toResult(Response<CardTokenResponse> response) {
            CardTokenResponse body = response.body();
            // For non-2xx responses the error body is parsed instead; try-with-resources closes
            // it, and a parse failure leaves body null.
            if (!response.isSuccessful()) {
                try (ResponseBody error = response.errorBody()) {
                    body = converter.convert(error);
                } catch (IOException | RuntimeException e) {
                    body = null;
                }
            }
            // A missing nonce is an error even on a 2xx. Example: a 400 whose errors start with
            // message "Card declined" yields error "Card declined"; an empty list or unreadable
            // body yields the generic text.
            if (body == null || body.nonce == null) {
                return Result.INSTANCE.error(body != null && body.errors != null && !body.errors.isEmpty()
                        ? body.errors.get(0).message : resources.getString(R.string.sqip_debug_message_unexpected));
            }
            CardTokenResponse.Card card = body.card;
            // The server's brand string must equal a CardBrand constant name exactly, such as
            // VISA, for valueOf to succeed.
            return Result.INSTANCE.success(new CardResult(body.nonce, new Card(CardBrand.valueOf(card.brand),
                    card.last_four, card.exp_month, card.exp_year, card.postal_code)));
        }
    }
}
