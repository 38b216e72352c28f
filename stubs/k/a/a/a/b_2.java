// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the challenge parameters taken from the authentication response.
package k.a.a.a;

public class b_2 {
    String threeDsServerTransactionId, acsRefNumber, acsSignedContent, acsTransactionId;

    public void a(String threeDsServerTransactionId) {
        this.threeDsServerTransactionId = threeDsServerTransactionId;
    }

    public void b(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public void c(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public void d(String acsTransactionId) {
        this.acsTransactionId = acsTransactionId;
    }
}
