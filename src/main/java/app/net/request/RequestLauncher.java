/*
 * Function3 requester that takes an API path, form fields and a Continuation. On each call it
 * starts a new Thread running a RequestTask built from those arguments and the owning
 * PendingRequest, and returns without waiting.
 */
package app.net.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class RequestLauncher extends Lambda implements Function3 {
    final PendingRequest owner;

    RequestLauncher(PendingRequest pendingRequest) {
        super(3);
        this.owner = pendingRequest;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the untyped arguments in order as path, fields map and callback; an argument of
        // the wrong type throws ClassCastException.
        launchRequest((String) o, (Map) o1, (ChallengeClient.Continuation) o2);
        return Unit.INSTANCE;
    }

    public final void launchRequest(String apiUri, Map<String, String> fields, ChallengeClient.Continuation<ChallengeClient.Response> callback) {
        Intrinsics.checkParameterIsNotNull(apiUri, "apiUri");
        Intrinsics.checkParameterIsNotNull(fields, "fields");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        new Thread(new RequestTask(this, apiUri, fields, callback)).start();
    }
}
