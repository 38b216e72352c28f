/*
 * Talks to the payments server for a buyer verification: Real creates it through
 * CardVerificationService and reports challenge outcomes through VerificationApi.
 * createVerification checks the network, posts the application id, payment request and device
 * info, and maps the reply in toResult into a Result; sendChallengeUpdates posts the outcome
 * without waiting.
 */
package sqip.internal.verification;

import android.content.res.Resources;
import app.main.R;
import app.payment.PaymentRequest;
import app.payment.SquareConfig;
import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import sqip.internal.DeviceInfoCollector;
import sqip.internal.NetworkChecker;
import sqip.internal.Result;
import sqip.internal.verification.model.ChallengeUpdate;
import sqip.internal.verification.request.UpdateVerificationRequest;
import sqip.internal.verification.request.VerificationApi;
import sqip.internal.verification.request.VerificationRequest;
import sqip.internal.verification.service.CardVerificationService;

/** The payments server's side of a verification. */
public interface Verifier {
    /** Creates the verification of the request's payment source; the callback gets it or the error text. */
    void createVerification(PaymentRequest request, Function1<? super Result<VerificationResponse, String>, Unit> callback);

    /** Sends the verification's challenge updates; the answer is not awaited. */
    void sendChallengeUpdates(String token, List<ChallengeUpdate> updates);

    final class Real implements Verifier {
        /**
         * Parses error bodies, since Retrofit leaves body() null on non-2xx replies.
         */
        private final Converter<ResponseBody, VerificationResponse> converter;
        private final CardVerificationService service;
        private final VerificationApi api;
        private final NetworkChecker networkChecker;
        private final Resources resources;
        private final DeviceInfoCollector deviceInfoCollector;

        public Real(Converter<ResponseBody, VerificationResponse> converter, CardVerificationService service,
                VerificationApi api, NetworkChecker networkChecker, Resources resources,
                DeviceInfoCollector deviceInfoCollector) {
            this.converter = converter;
            this.service = service;
            this.api = api;
            this.networkChecker = networkChecker;
            this.resources = resources;
            this.deviceInfoCollector = deviceInfoCollector;
        }

        @Override
        public void createVerification(PaymentRequest request,
                final Function1<? super Result<VerificationResponse, String>, Unit> callback) {
            // No network means the callback runs synchronously on the caller's thread, before any
            // request or device info is built.
            if (!networkChecker.isNetworkAvailable()) {
                callback.invoke(Result.INSTANCE.error(resources.getString(R.string.sqip_error_message_no_network)));
                return;
            }
            // Device info and the application id are read anew for each verification.
            VerificationRequest body = new VerificationRequest(SquareConfig.getSquareApplicationId(), request,
                    deviceInfoCollector.collectDeviceInfo());
            service.createVerification(body).enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    callback.invoke(toResult(response));
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    // Transport failures map to the generic unexpected text; the throwable is
                    // dropped.
                    callback.invoke(Result.INSTANCE.error(resources.getString(R.string.sqip_debug_message_unexpected)));
                }
            });
        }

        private Result<VerificationResponse, String> toResult(Response<VerificationResponse> response) {
            VerificationResponse body = response.body();
            // A non-2xx reply is read from its error body, which try-with-resources closes; a
            // conversion error leaves body null and falls to the generic text.
            if (!response.isSuccessful()) {
                try (ResponseBody error = response.errorBody()) {
                    body = converter.convert(error);
                } catch (IOException | RuntimeException e) {
                    body = null;
                }
            }
            // Success needs both token and notification_url. Example: a 200 with a token, no
            // notification_url and no errors yields the generic text; a 400 whose errors start
            // with message "Invalid card" yields "Invalid card".
            if (body == null || body.token == null || body.notification_url == null) {
                return Result.INSTANCE.error(body != null && body.errors != null && !body.errors.isEmpty()
                        ? body.errors.get(0).message : resources.getString(R.string.sqip_debug_message_unexpected));
            }
            // The whole response is returned, so callers read token and notification_url from it.
            return Result.INSTANCE.success(body);
        }

        @Override
        public void sendChallengeUpdates(String token, List<ChallengeUpdate> updates) {
            // No network check here; the token goes both as the call's first argument and inside
            // the request body with the application id.
            api.sendVerificationAnalytics(token,
                    new UpdateVerificationRequest(SquareConfig.getSquareApplicationId(), token, updates))
                    .enqueue(new Callback<UpdateVerificationResponse>() {
                        // Any reply, error statuses included, is ignored; the caller is answered
                        // without waiting for it.
                        @Override
                        public void onResponse(Call<UpdateVerificationResponse> call,
                                Response<UpdateVerificationResponse> response) {
                        }

                        @Override
                        public void onFailure(Call<UpdateVerificationResponse> call, Throwable t) {
                            // Dropped: they are only analytics.
                        }
                    });
        }
    }
}
