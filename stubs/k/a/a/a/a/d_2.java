// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// SDKRuntimeException: a failure inside the SDK, with its error code.
package k.a.a.a.a;

public class d_2 extends RuntimeException {
    private final String errorCode;

    public d_2(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String a() {
        return errorCode;
    }
}
