// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the protocol error event: the error message and the SDK transaction id.
package k.a.a.a;

public class h_2 {
    private final g_2 message;
    private final String sdkTransactionId;

    public h_2(g_2 message, String sdkTransactionId) {
        this.message = message;
        this.sdkTransactionId = sdkTransactionId;
    }

    public g_2 a() {
        return message;
    }

    public String b() {
        return sdkTransactionId;
    }
}
