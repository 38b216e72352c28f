// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the protocol error event: the error message and the SDK transaction id.
package com.ndsthreeds.android.sdk;

public class ProtocolErrorEvent {
    private final ErrorMessage message;
    private final String sdkTransactionId;

    public ProtocolErrorEvent(ErrorMessage message, String sdkTransactionId) {
        this.message = message;
        this.sdkTransactionId = sdkTransactionId;
    }

    public ErrorMessage getErrorMessage() {
        return message;
    }

    public String getSdkTransactionId() {
        return sdkTransactionId;
    }
}
