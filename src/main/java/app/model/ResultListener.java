package app.model;

/**
 * How a challenge ended: cancelled, timed out, a protocol error, a runtime error
 * (ErrorDetails), or completed with the transaction status (TransactionData).
 */
public interface ResultListener {
    void onCancelled();
    void onProtocolError(ProtocolError protocolError);
    void onRuntimeError(ErrorDetails runtimeError);
    void onCompleted(TransactionData completion);
    void onTimedOut();
}
