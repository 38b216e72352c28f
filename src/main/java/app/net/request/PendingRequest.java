/*
 * Bundles one request's client, host, headers and timeout, and exposes as its requester a
 * RequestLauncher built around this object.
 */
package app.net.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingRequest {
    final ChallengeClient client;
    private final int timeoutMillis;
    final long timeoutMinutes;
    final String host;
    final Map headers;
    private final Function3<String, Map<String, String>, ChallengeClient.Continuation<ChallengeClient.Response>, Unit> requester;


    PendingRequest(ChallengeClient challengeClient, long timeoutMinutes, String host, Map headers) {
        this.client = challengeClient;
        this.timeoutMinutes = timeoutMinutes;
        this.host = host;
        this.headers = headers;
        // Converts minutes to milliseconds and narrows the result to int; for example, 5 minutes
        // gives 300000.
        this.timeoutMillis = (int) TimeUnit.MILLISECONDS.convert(timeoutMinutes, TimeUnit.MINUTES);
        this.requester = new RequestLauncher(this);
    }

    public final Function3<String, Map<String, String>, ChallengeClient.Continuation<ChallengeClient.Response>, Unit> getRequester() {
        return this.requester;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }
}
