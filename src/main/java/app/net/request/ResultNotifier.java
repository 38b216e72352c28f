/*
 * Runnable posted by Continuation.deliverResult that hands the stored value to onResult on the
 * main thread, without wrapping it.
 */
package app.net.request;

final class ResultNotifier implements Runnable {
    final ChallengeClient.Continuation continuation;
    final Object value;

    ResultNotifier(ChallengeClient.Continuation continuation, Object value) {
        this.continuation = continuation;
        this.value = value;
    }

    public final void run() {
        ChallengeClient.Continuation continuation = this.continuation;
        Object obj = this.value;
        // a successful result is the value itself
        continuation.onResult(obj);
    }
}
