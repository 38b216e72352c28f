// Stand-in for the payments server (and its events server), which can't be had here: an HTTP
// server on loopback. POST /card-nonce makes a nonce for a card whose number passes the check
// digit (Luhn) and answers it with the card's details from the request, a gift card's
// (gift_card_data) too; a number that fails gets an error body. It keeps each request's
// device_info. POST /events takes the app's events (gzipped or not) and keeps them.
// POST /google-pay-nonce does the same as /card-nonce for the card a Google Pay payment token
// carries: the wallet's token here is the card in clear, {"number", "exp_month", "exp_year"}; a
// token that is not one is refused.
// POST /verifications creates the buyer verification of a card nonce (any other payment source
// gets an error): its token and its 3-D Secure endpoint, /verifications/TOKEN/3ds, which hands the
// flow's requests on to the 3-D Secure server stand-in (threeds.server.ThreeDsServer, started with
// this server, directory server A000000003). For a charge of 10000 (100.00) or more it asks for a
// challenge in the authentication request (threeDSRequestorChallengeInd 04), as a requestor's risk
// rules might; smaller ones pass frictionless. PUT /v2/analytics/verifications/TOKEN takes the
// verification's challenge updates and keeps them by token.
package payments;

import card.brand.CardBrandDetector;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import threeds.server.ThreeDsServer;

public final class PaymentsServer {
    private final HttpServer server;
    public final List<String> eventNames = new CopyOnWriteArrayList<>();
    /** The device_info of each nonce request, in order. */
    public final List<JsonObject> deviceInfos = new CopyOnWriteArrayList<>();
    /** The challenge updates (JSON) of each verification, by its token. */
    public final Map<String, String> challengeUpdates = new ConcurrentHashMap<>();
    /** Whether each verification asks for a challenge, by its token. */
    private final Map<String, Boolean> verifications = new ConcurrentHashMap<>();
    private ThreeDsServer threeDs;

    private PaymentsServer(HttpServer server) {
        this.server = server;
    }

    public static PaymentsServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        PaymentsServer payments = new PaymentsServer(http);
        http.createContext("/card-nonce", payments::cardNonce);
        http.createContext("/events", payments::events);
        http.createContext("/google-pay-nonce", payments::googlePayNonce);
        payments.threeDs = new ThreeDsServer("A000000003");
        http.createContext("/verifications", payments::verification);
        http.createContext("/v2/analytics/verifications/", payments::challengeUpdates);
        http.start();
        return payments;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (threeDs != null) {
            threeDs.stop();
        }
    }

    private void cardNonce(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        deviceInfos.add(request.getAsJsonObject("device_info"));
        JsonObject card = request.getAsJsonObject(request.has("gift_card_data") ? "gift_card_data" : "card_data");
        answerCard(exchange, card);
    }

    private void googlePayNonce(HttpExchange exchange) throws IOException {
        String token = JsonParser.parseString(body(exchange)).getAsJsonObject()
                .getAsJsonObject("payment_method_token").get("token").getAsString();
        JsonObject card;
        try {
            card = JsonParser.parseString(token).getAsJsonObject();
        } catch (RuntimeException e) {
            card = null;
        }
        if (card == null || !card.has("number") || !card.has("exp_month") || !card.has("exp_year")) {
            refuse(exchange, "INVALID_GOOGLE_PAY_TOKEN", "The Google Pay token is not valid.");
            return;
        }
        answerCard(exchange, card);
    }

    private void answerCard(HttpExchange exchange, JsonObject card) throws IOException {
        String number = card.get("number").getAsString();
        if (!passesCheckDigit(number)) {
            refuse(exchange, "CARD_DECLINED", "The card was declined.");
            return;
        }
        JsonObject answer = new JsonObject();
        JsonObject details = new JsonObject();
        details.addProperty("brand", CardBrandDetector.detectBrand(number).name());
        details.addProperty("last_four", number.substring(number.length() - 4));
        for (String field : new String[] {"exp_month", "exp_year", "postal_code"}) {
            if (card.has(field)) {
                details.add(field, card.get(field));
            }
        }
        answer.addProperty("nonce", "cnon:" + UUID.randomUUID());
        answer.add("card", details);
        send(exchange, 200, answer);
    }

    private static void refuse(HttpExchange exchange, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        send(exchange, 400, answer);
    }

    private void events(HttpExchange exchange) throws IOException {
        for (var event : JsonParser.parseString(body(exchange)).getAsJsonArray()) {
            eventNames.add(event.getAsJsonObject().get("name").getAsString());
        }
        send(exchange, 200, new JsonObject());
    }

    private void verification(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/3ds")) {
            authentication(exchange, path, path.split("/")[2]);
            return;
        }
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        if (!request.get("payment_source_id").getAsString().startsWith("cnon:")) {
            refuse(exchange, "INVALID_CARD", "The payment source is not a card nonce.");
            return;
        }
        JsonObject answer = new JsonObject();
        String token = "verf:" + UUID.randomUUID();
        verifications.put(token, request.get("amount").getAsInt() >= 10000);
        answer.addProperty("token", token);
        answer.addProperty("notification_url", url() + "verifications/" + token + "/3ds");
        send(exchange, 200, answer);
    }

    private void authentication(HttpExchange exchange, String path, String token) throws IOException {
        String form = body(exchange);
        if (Boolean.TRUE.equals(verifications.get(token)) && form.contains("action=challenge-request")) {
            for (String pair : form.split("&")) {
                if (pair.startsWith("data=")) {
                    JsonObject data = JsonParser.parseString(
                            URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8)).getAsJsonObject();
                    data.addProperty("threeDSRequestorChallengeInd", "04");
                    form = "action=challenge-request&data=" + URLEncoder.encode(data.toString(), StandardCharsets.UTF_8);
                }
            }
        }
        HttpURLConnection forward = (HttpURLConnection) new URL(threeDs.origin() + path).openConnection();
        forward.setDoOutput(true);
        forward.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = forward.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes;
        try (InputStream in = forward.getInputStream()) {
            bytes = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", forward.getContentType());
        exchange.sendResponseHeaders(forward.getResponseCode(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void challengeUpdates(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject update = JsonParser.parseString(body(exchange)).getAsJsonObject();
        challengeUpdates.put(path.substring(path.lastIndexOf('/') + 1), update.get("challenge_updates").toString());
        send(exchange, 200, new JsonObject());
    }

    private static boolean passesCheckDigit(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return number.length() > 0 && sum % 10 == 0;
    }

    private static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
