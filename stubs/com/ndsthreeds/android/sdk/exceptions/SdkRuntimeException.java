// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// a failure inside the SDK, with its error code.
package com.ndsthreeds.android.sdk.exceptions;

public class SdkRuntimeException extends RuntimeException {
    private final String errorCode;

    public SdkRuntimeException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
