// Stand-in for the 3-D Secure server (and the ACS behind it) that the authentication flow posts to,
// which can't be had here: an HTTP server on loopback (127.0.0.1, a free port). At any path it takes
// the form fields action and data (JSON) and answers from what they carry. init: the directory
// server id it works with and a new server transaction id. challenge-request: an authentication
// response to the authentication request, a challenge when the request asks for one
// (threeDSRequestorChallengeInd 03 or 04), frictionless (Y) otherwise. app-final-cres: the final
// result for the status it was sent. A request it can't read gets an error message. At /acs it is
// the ACS of the challenge: the first CReq gets the challenge text with a one-time code, the next
// the final CRes, Y when the cardholder's entry is that code and N otherwise.
package threeds.server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ThreeDsServer {
    private static final Gson GSON = new Gson();
    private static final List<String> VERSIONS = Arrays.asList("2.1.0", "2.2.0");
    private final HttpServer http;
    private final String directoryServerId;
    /** One-time codes of the challenges the ACS has issued, by ACS transaction id ("" until asked). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ThreeDsServer(String directoryServerId) throws IOException {
        this.directoryServerId = directoryServerId;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The server's origin, e.g. http://127.0.0.1:40123; the flow's endpoint is this plus a path. */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> reply;
        try {
            reply = "/acs".equals(exchange.getRequestURI().getPath()) ? acs(json(body)) : api(form(body));
        } catch (JsonSyntaxException | IllegalArgumentException e) {
            reply = error("203", "Format of one or more Data Elements is Invalid according to the Specification", "data", null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> api(Map<String, String> form) {
        Map<String, Object> data = json(form.get("data"));
        String action = String.valueOf(form.get("action"));
        switch (action) {
            case "init":
                return fields("dsIdentifier", directoryServerId, "threeDSServerTransID", UUID.randomUUID().toString());
            case "challenge-request":
                return authenticate(data);
            case "app-final-cres":
                return finalResult(data);
            default:
                return error("101", "Message Received Invalid", "action " + action, null);
        }
    }

    private Map<String, Object> authenticate(Map<String, Object> areq) {
        Object serverTransId = areq.get("threeDSServerTransID");
        List<String> missing = missing(areq, "deviceData", "messageVersion", "sdkAppID", "sdkEphemeralPublicKey",
                "sdkReferenceNumber", "sdkTransactionID");
        if (!missing.isEmpty()) return error("201", "Required Data Element Missing", String.join(",", missing), serverTransId);
        if (!VERSIONS.contains(areq.get("messageVersion"))) {
            return error("102", "Message Version Number Not Supported", "messageVersion", serverTransId);
        }
        boolean challenge = Arrays.asList("03", "04").contains(areq.get("threeDSRequestorChallengeInd"));
        String acsTransId = UUID.randomUUID().toString();
        Map<String, Object> ares = fields("messageType", "ARes", "messageVersion", areq.get("messageVersion"),
                "threeDSServerTransID", serverTransId != null ? serverTransId : UUID.randomUUID().toString(),
                "dsTransID", UUID.randomUUID().toString(), "acsTransID", acsTransId,
                "sdkTransID", areq.get("sdkTransactionID"), "transStatus", challenge ? "C" : "Y");
        if (challenge) {
            codes.put(acsTransId, "");
            ares.put("acsReferenceNumber", "3DS_ACS_STAND_IN_00001");
            ares.put("acsChallengeMandated", "04".equals(areq.get("threeDSRequestorChallengeInd")) ? "Y" : "N");
            // Signed content with the signature left out ("alg":"none"): what the SDK reads is the ACS URL.
            ares.put("acsSignedContent", base64("{\"alg\":\"none\"}") + "."
                    + base64(GSON.toJson(fields("acsURL", origin() + "/acs", "acsTransID", acsTransId))) + ".");
        }
        return ares;
    }

    private Map<String, Object> finalResult(Map<String, Object> cres) {
        Object serverTransId = cres.get("threeDSServerTransID");
        List<String> missing = missing(cres, "acsTransID", "transStatus");
        if (!missing.isEmpty()) return error("201", "Required Data Element Missing", String.join(",", missing), serverTransId);
        if (!codes.containsKey(cres.get("acsTransID"))) {
            return error("301", "Transaction ID Not Recognized", "acsTransID", serverTransId);
        }
        return fields("transStatus", cres.get("transStatus"));
    }

    private Map<String, Object> acs(Map<String, Object> creq) {
        Object acsTransId = creq.get("acsTransID");
        String code = acsTransId == null ? null : codes.get(acsTransId);
        if (code == null) return error("301", "Transaction ID Not Recognized", "acsTransID", creq.get("threeDSServerTransID"));
        Map<String, Object> cres = fields("messageType", "CRes", "messageVersion", creq.get("messageVersion"),
                "threeDSServerTransID", creq.get("threeDSServerTransID"), "acsTransID", acsTransId, "sdkTransID", creq.get("sdkTransID"));
        Object entry = creq.get("challengeDataEntry");
        if (entry == null) {
            code = String.format("%06d", random.nextInt(1_000_000));
            codes.put((String) acsTransId, code);
            cres.put("acsUiType", "01");
            cres.put("challengeInfoText", "Enter the code " + code + " sent to your phone.");
            cres.put("challengeCompletionInd", "N");
        } else {
            cres.put("challengeCompletionInd", "Y");
            cres.put("transStatus", !code.isEmpty() && code.equals(entry) ? "Y" : "N");
        }
        return cres;
    }

    private static Map<String, Object> error(String code, String description, String detail, Object serverTransId) {
        Map<String, Object> error = fields("messageType", "Erro", "messageVersion", "2.1.0", "errorCode", code,
                "errorComponent", "S", "errorDescription", description, "errorDetail", detail);
        if (serverTransId != null) error.put("threeDSServerTransID", serverTransId);
        return error;
    }

    private static List<String> missing(Map<String, Object> message, String... names) {
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            Object value = message.get(name);
            if (value == null || value.toString().isEmpty()) missing.add(name);
        }
        return missing;
    }

    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String text) {
        Map<String, Object> map = text == null ? null : GSON.fromJson(text, Map.class);
        if (map == null) throw new IllegalArgumentException("no JSON object");
        return map;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
