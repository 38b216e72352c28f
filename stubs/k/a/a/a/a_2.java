// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the authentication request parameters of a transaction: device data, protocol version, app id,
// ephemeral public key, SDK reference number and transaction id.
package k.a.a.a;

public class a_2 {
    private final String deviceData, messageVersion, sdkAppId, ephemeralPublicKey, referenceNumber, transactionId;

    public a_2(String deviceData, String messageVersion, String sdkAppId, String ephemeralPublicKey, String referenceNumber, String transactionId) {
        this.deviceData = deviceData;
        this.messageVersion = messageVersion;
        this.sdkAppId = sdkAppId;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
    }

    public String a() {
        return deviceData;
    }

    public String b() {
        return messageVersion;
    }

    public String c() {
        return sdkAppId;
    }

    public String d() {
        return ephemeralPublicKey;
    }

    public String e() {
        return referenceNumber;
    }

    public String f() {
        return transactionId;
    }
}
