/*
 * Wraps one gift card number, with equality, hashing and text form all based on that number alone.
 */
package sqip.internal.request;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardDataRequest {

    private final String number;

    public GiftCardDataRequest(String number) {
        Intrinsics.checkParameterIsNotNull(number, "number");
        this.number = number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct instances are equal exactly when their numbers are equal strings.
            if (!(obj instanceof GiftCardDataRequest) || !Intrinsics.areEqual(this.number, ((GiftCardDataRequest) obj).number)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String number = this.number;
        if (number != null) {
            return number.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // The full number appears in the returned text.
        return "GiftCardDataRequest(number=" + this.number + ")";
    }
}
