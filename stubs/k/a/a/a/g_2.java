// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the protocol error message: code, description, details and the transaction id it concerns.
package k.a.a.a;

public class g_2 {
    private final String code, description, details, transactionId;

    public g_2(String code, String description, String details, String transactionId) {
        this.code = code;
        this.description = description;
        this.details = details;
        this.transactionId = transactionId;
    }

    public String a() {
        return code;
    }

    public String b() {
        return description;
    }

    public String c() {
        return details;
    }

    public String d() {
        return transactionId;
    }
}
