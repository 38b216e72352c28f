// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the completion event of a challenge: the SDK transaction id and the final transaction status.
package k.a.a.a;

public class d_2 {
    private final String sdkTransactionId, transactionStatus;

    public d_2(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    public String a() {
        return sdkTransactionId;
    }

    public String b() {
        return transactionStatus;
    }
}
