package sqip.internal.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payment token that the Google Pay wallet handed the app. Equality and hash depend on the token alone.
 */
public final class PaymentMethodToken {

    private final String token;

    public PaymentMethodToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof PaymentMethodToken && Intrinsics.areEqual(this.token, ((PaymentMethodToken) obj).token);
    }

    @Override
    public int hashCode() {
        return this.token != null ? this.token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PaymentMethodToken(token=" + this.token + ")";
    }
}
