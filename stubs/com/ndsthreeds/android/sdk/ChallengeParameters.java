// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the challenge parameters taken from the authentication response.
package com.ndsthreeds.android.sdk;

public class ChallengeParameters {
    String threeDsServerTransactionId, acsRefNumber, acsSignedContent, acsTransactionId;

    public void setThreeDsServerTransactionId(String threeDsServerTransactionId) {
        this.threeDsServerTransactionId = threeDsServerTransactionId;
    }

    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public void setAcsTransactionId(String acsTransactionId) {
        this.acsTransactionId = acsTransactionId;
    }
}
