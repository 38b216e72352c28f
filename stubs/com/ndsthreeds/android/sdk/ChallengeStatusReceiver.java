// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the receiver of a challenge's outcome: cancelled, timed out, protocol error, runtime error or
// completed.
package com.ndsthreeds.android.sdk;

public interface ChallengeStatusReceiver {
    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolError);

    void runtimeError(RuntimeErrorEvent runtimeError);

    void completed(CompletionEvent completion);
}
