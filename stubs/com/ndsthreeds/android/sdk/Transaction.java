// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// a transaction. Its authentication request parameters are its own (ids, device data for the
// directory server, a fresh P-256 ephemeral public key); it gives a progress dialog; and it runs the
// challenge. The challenge screens are one plain dialog and the protocol's cryptography is left out:
// the ACS named in the signed content is asked for the challenge (CReq/CRes as plain JSON over HTTP),
// its text is shown, and the cardholder's entry is sent back. The outcome follows from what happens:
// the ACS's final CRes (completed), Cancel (cancelled), the timeout in minutes (timed out), signed
// content it cannot read or an error message from the ACS (protocol error), an ACS it cannot reach
// (runtime error).
package com.ndsthreeds.android.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import com.google.gson.Gson;
import com.ndsthreeds.android.sdk.customization.ToolbarCustomization;
import com.ndsthreeds.android.sdk.exceptions.InvalidInputException;
import com.ndsthreeds.android.sdk.exceptions.SdkRuntimeException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class Transaction {
    private static final Gson GSON = new Gson();
    private final ThreeDsSdkService sdk;
    private final AuthenticationRequestParameters parameters;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AlertDialog challenge;
    private boolean finished;

    Transaction(ThreeDsSdkService sdk, DirectoryServer server, String messageVersion) {
        this.sdk = sdk;
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("C001", "Android");
        device.put("C002", Build.MODEL);
        device.put("C004", Build.VERSION.RELEASE);
        device.put("C005", sdk.locale);
        Map<String, Object> deviceData = new LinkedHashMap<>();
        deviceData.put("DV", "1.0");
        deviceData.put("DD", device);
        deviceData.put("DS", server.id);
        // Here the device data is only base64url-encoded JSON, the server's key field goes unused,
        // and the SDK reference number is a fixed string. In the EMV 3-D Secure SDK specification,
        // device data is a JWE encrypted with the directory server's public key, and the reference
        // number is the one assigned to the SDK.
        parameters = new AuthenticationRequestParameters(base64(GSON.toJson(deviceData).getBytes(StandardCharsets.UTF_8)), messageVersion,
                sdk.sdkAppId, ephemeralKey(), "3DS_SDK_STAND_IN_00001", UUID.randomUUID().toString());
    }

    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        return parameters;
    }

    public ProgressDialog getProgressView(Activity activity) {
        if (activity == null) throw new InvalidInputException("No activity");
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Processing");
        dialog.setCancelable(false);
        return dialog;
    }

    public void doChallenge(Activity activity, ChallengeParameters params, ChallengeStatusReceiver receiver, int timeoutMinutes) {
        if (activity == null || receiver == null || params == null || params.acsTransactionId == null
                || params.threeDsServerTransactionId == null || params.acsRefNumber == null || params.acsSignedContent == null) {
            throw new InvalidInputException("Challenge parameters missing");
        }
        if (timeoutMinutes < 5) throw new InvalidInputException("Challenge timeout under 5 minutes");
        finished = false;
        String acsUrl = acsUrl(params.acsSignedContent);
        if (acsUrl == null) {
            main.post(() -> finish(receiver, r -> r.protocolError(protocolError(params, "203",
                    "Format of one or more Data Elements is Invalid according to the Specification", "acsSignedContent"))));
            return;
        }
        main.postDelayed(() -> finish(receiver, r -> r.timedout()), TimeUnit.MINUTES.toMillis(timeoutMinutes));
        exchange(acsUrl, creq(params, null), params, receiver, cres -> onCres(activity, acsUrl, params, receiver, cres));
    }

    public void close() {
        finished = true;
        main.removeCallbacksAndMessages(null);
        if (challenge != null) challenge.dismiss();
    }

    private void onCres(Activity activity, String acsUrl, ChallengeParameters params, ChallengeStatusReceiver receiver, Map<String, Object> cres) {
        if ("Y".equals(cres.get("challengeCompletionInd"))) {
            finish(receiver, r -> r.completed(new CompletionEvent(parameters.getSdkTransactionId(), String.valueOf(cres.get("transStatus")))));
            return;
        }
        EditText entry = new EditText(activity);
        entry.setId(android.R.id.edit);
        ToolbarCustomization toolbar = sdk.ui.getToolbarCustomization();
        challenge = new AlertDialog.Builder(activity)
                .setTitle(toolbar != null && toolbar.headerText != null ? toolbar.headerText : "Purchase Authentication")
                .setMessage(String.valueOf(cres.get("challengeInfoText")))
                .setView(entry)
                .setCancelable(false)
                .setPositiveButton("Submit", (dialog, which) -> exchange(acsUrl, creq(params, entry.getText().toString()), params,
                        receiver, next -> onCres(activity, acsUrl, params, receiver, next)))
                .setNegativeButton("Cancel", (dialog, which) -> finish(receiver, r -> r.cancelled()))
                .show();
    }

    private void finish(ChallengeStatusReceiver receiver, Consumer<ChallengeStatusReceiver> outcome) {
        if (finished) return;
        close();
        outcome.accept(receiver);
    }

    private Map<String, Object> creq(ChallengeParameters params, String entry) {
        Map<String, Object> creq = new LinkedHashMap<>();
        creq.put("messageType", "CReq");
        creq.put("messageVersion", parameters.getMessageVersion());
        creq.put("threeDSServerTransID", params.threeDsServerTransactionId);
        creq.put("acsTransID", params.acsTransactionId);
        creq.put("sdkTransID", parameters.getSdkTransactionId());
        if (entry != null) creq.put("challengeDataEntry", entry);
        return creq;
    }

    private void exchange(String acsUrl, Map<String, Object> creq, ChallengeParameters params, ChallengeStatusReceiver receiver, Consumer<Map<String, Object>> onCres) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(acsUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(GSON.toJson(creq).getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() != 200) throw new IOException("ACS answered HTTP " + connection.getResponseCode());
                Map<String, Object> reply;
                try (InputStream in = connection.getInputStream()) {
                    reply = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
                }
                main.post(() -> {
                    if ("CRes".equals(reply.get("messageType"))) {
                        onCres.accept(reply);
                    } else {
                        finish(receiver, r -> r.protocolError(protocolError(params, String.valueOf(reply.get("errorCode")),
                                String.valueOf(reply.get("errorDescription")), String.valueOf(reply.get("errorDetail")))));
                    }
                });
            } catch (Exception e) {
                main.post(() -> finish(receiver, r -> r.runtimeError(new RuntimeErrorEvent("ACS", String.valueOf(e.getMessage())))));
            }
        }).start();
    }

    private ProtocolErrorEvent protocolError(ChallengeParameters params, String code, String description, String detail) {
        return new ProtocolErrorEvent(new ErrorMessage(code, description, detail, params.acsTransactionId), parameters.getSdkTransactionId());
    }

    private static String acsUrl(String signedContent) {
        String[] parts = signedContent.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            Map<?, ?> payload = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
            Object url = payload == null ? null : payload.get("acsURL");
            return url instanceof String ? (String) url : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String ephemeralKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
            Map<String, Object> jwk = new LinkedHashMap<>();
            jwk.put("kty", "EC");
            jwk.put("crv", "P-256");
            jwk.put("x", coordinate(key.getW().getAffineX()));
            jwk.put("y", coordinate(key.getW().getAffineY()));
            return GSON.toJson(jwk);
        } catch (Exception e) {
            throw new SdkRuntimeException("Ephemeral key not made: " + e, "1002");
        }
    }

    private static String coordinate(BigInteger value) {
        byte[] raw = value.toByteArray(), out = new byte[32];
        int n = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - n, out, 32 - n, n);
        return base64(out);
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
