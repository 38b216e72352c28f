// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the completion event of a challenge: the SDK transaction id and the final transaction status.
package com.ndsthreeds.android.sdk;

public class CompletionEvent {
    private final String sdkTransactionId, transactionStatus;

    public CompletionEvent(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    public String getSdkTransactionId() {
        return sdkTransactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
