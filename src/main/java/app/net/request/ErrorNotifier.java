/*
 * Runnable posted by Continuation.deliverError that, when run on the main thread, wraps the stored
 * exception as a Kotlin Result failure and passes it to onResult.
 */
package app.net.request;

import kotlin.ResultKt;

final class ErrorNotifier implements Runnable {
    final ChallengeClient.Continuation continuation;
    final Throwable exception;

    ErrorNotifier(ChallengeClient.Continuation continuation, Throwable exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    public final void run() {
        ChallengeClient.Continuation continuation = this.continuation;
        Object createFailure = ResultKt.createFailure(this.exception);
        continuation.onResult(createFailure);
    }
}
