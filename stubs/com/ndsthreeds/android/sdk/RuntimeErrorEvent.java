// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the runtime error event: an error code and message.
package com.ndsthreeds.android.sdk;

public class RuntimeErrorEvent {
    private final String code, message;

    public RuntimeErrorEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
