// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the protocol error message: code, description, details and the transaction id it concerns.
package com.ndsthreeds.android.sdk;

public class ErrorMessage {
    private final String code, description, details, transactionId;

    public ErrorMessage(String code, String description, String details, String transactionId) {
        this.code = code;
        this.description = description;
        this.details = details;
        this.transactionId = transactionId;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorDescription() {
        return description;
    }

    public String getErrorDetails() {
        return details;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
