// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the authentication request parameters of a transaction: device data, protocol version, app id,
// ephemeral public key, SDK reference number and transaction id.
package com.ndsthreeds.android.sdk;

public class AuthenticationRequestParameters {
    private final String deviceData, messageVersion, sdkAppId, ephemeralPublicKey, referenceNumber, transactionId;

    public AuthenticationRequestParameters(String deviceData, String messageVersion, String sdkAppId, String ephemeralPublicKey, String referenceNumber, String transactionId) {
        this.deviceData = deviceData;
        this.messageVersion = messageVersion;
        this.sdkAppId = sdkAppId;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSdkEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public String getSdkReferenceNumber() {
        return referenceNumber;
    }

    public String getSdkTransactionId() {
        return transactionId;
    }
}
