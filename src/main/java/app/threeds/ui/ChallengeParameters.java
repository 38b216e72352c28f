/*
 * Mutable holder for the four values a challenge needs: acsRefNumber, acsSignedContent,
 * acsTransactionID and threeDSServerTransactionID. Any field may be null, and the no-argument
 * constructor goes through the mask constructor to leave all four null. Equality and hashing
 * compare all four fields by value, so two holders with the same strings are equal, and changing a
 * field through a setter changes the hash. TransactionImpl.doChallenge copies these values into
 * the SDK's own parameter object.
 */
package app.threeds.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParameters {
    private String acsRefNumber;
    private String acsSignedContent;
    private String acsTransactionID;
    private String threeDSServerTransactionID;

    public ChallengeParameters(String acsRefNumber, String acsSignedContent, String acsTransactionID, String threeDSServerTransactionID) {
        this.acsRefNumber = acsRefNumber;
        this.acsSignedContent = acsSignedContent;
        this.acsTransactionID = acsTransactionID;
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public final String getAcsRefNumber() {
        return acsRefNumber;
    }

    public final String getAcsSignedContent() {
        return acsSignedContent;
    }

    public final String getAcsTransactionID() {
        return acsTransactionID;
    }

    public final String getThreeDSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null.
    public ChallengeParameters(String acsRefNumber, String acsSignedContent, String acsTransactionID, String threeDSServerTransactionID, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so acsRefNumber and acsTransactionID become null
        // while the other two arguments pass through.
        this(
            (mask & 1) != 0 ? null : acsRefNumber,
            (mask & 2) != 0 ? null : acsSignedContent,
            (mask & 4) != 0 ? null : acsTransactionID,
            (mask & 8) != 0 ? null : threeDSServerTransactionID
        );
    }

    public final void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public final void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public final void setAcsTransactionID(String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public final void setThreeDSServerTransactionID(String threeDSServerTransactionID) {
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public ChallengeParameters() {
        // Mask 15 sets all four bits (1+2+4+8), so every field starts null, and the null arguments
        // passed here are ignored.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise each field is compared with
        // null-safe equality, so two null fields count as equal.
        if (this != other) {
            if (!(other instanceof ChallengeParameters)) {
                return false;
            }
            ChallengeParameters o = (ChallengeParameters) other;
            return Intrinsics.areEqual(acsRefNumber, o.acsRefNumber)
                    && Intrinsics.areEqual(acsSignedContent, o.acsSignedContent)
                    && Intrinsics.areEqual(acsTransactionID, o.acsTransactionID)
                    && Intrinsics.areEqual(threeDSServerTransactionID, o.threeDSServerTransactionID);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String acsRefNumber = this.acsRefNumber;
        // Polynomial hash with factor 31, where null counts as 0. Example: with only acsRefNumber
        // set, with hash a, the result is a*31*31*31 = a*29791. With only
        // threeDSServerTransactionID set, with hash h, the result is h.
        int result = (acsRefNumber != null ? acsRefNumber.hashCode() : 0) * 31;
        String acsSignedContent = this.acsSignedContent;
        result = (result + (acsSignedContent != null ? acsSignedContent.hashCode() : 0)) * 31;
        String acsTransactionID = this.acsTransactionID;
        result = (result + (acsTransactionID != null ? acsTransactionID.hashCode() : 0)) * 31;
        String threeDSServerTransactionID = this.threeDSServerTransactionID;
        return result + (threeDSServerTransactionID != null ? threeDSServerTransactionID.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EMVChallengeParameters(acsRefNumber=" + acsRefNumber
                + ", acsSignedContent=" + acsSignedContent
                + ", acsTransactionID=" + acsTransactionID
                + ", threeDSServerTransactionID=" + threeDSServerTransactionID
                + ")";
    }
}
