package app.model;

/**
 * Transaction callbacks: results arrive as ErrorDetails, errors as TransactionData.
 */
public interface ResultListener {
    void onStarted();
    void onChallenge(TransactionRequest requestData);
    void onResult(ErrorDetails errorDetails);
    void onError(TransactionData error);
    void onFinished();
}
