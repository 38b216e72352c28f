/*
 * Pairs an idempotency key with a PaymentMethodToken, both checked non-null at construction.
 * Equality requires both to match, using the token's own equals. hashCode combines them as key
 * hash times 31 plus token hash, so equal requests always share a hash.
 */
package sqip.internal.request;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayDataRequest {

    private final String idempotency_key;

    private final PaymentMethodToken payment_method_token;

    public GooglePayDataRequest(String idempotency_key, PaymentMethodToken payment_method_token) {
        Intrinsics.checkParameterIsNotNull(idempotency_key, "idempotency_key");
        Intrinsics.checkParameterIsNotNull(payment_method_token, "payment_method_token");
        this.idempotency_key = idempotency_key;
        this.payment_method_token = payment_method_token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GooglePayDataRequest)) {
                return false;
            }
            GooglePayDataRequest other = (GooglePayDataRequest) obj;
            // A request equals itself without any comparison; otherwise any other type, or a
            // difference in either field, yields false.
            if (!Intrinsics.areEqual(this.idempotency_key, other.idempotency_key) || !Intrinsics.areEqual(this.payment_method_token, other.payment_method_token)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        String idempotencyKey = this.idempotency_key;
        int hashCode = (idempotencyKey != null ? idempotencyKey.hashCode() : 0) * 31;
        PaymentMethodToken token = this.payment_method_token;
        if (token != null) {
            i = token.hashCode();
        } else {
            i = 0;
        }
        // With a key hash of 2 and a token hash of 5, the result is 2 * 31 + 5 = 67; overflow
        // wraps silently.
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The token's own toString supplies its part of the text.
        return "GooglePayDataRequest(idempotency_key=" + this.idempotency_key + ", payment_method_token=" + this.payment_method_token + ")";
    }
}
