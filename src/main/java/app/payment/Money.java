/*
 * Pairs an integer amount with a currency code as an immutable value whose equality and hash cover
 * both parts.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * An amount of money in a given currency.
 */
public final class Money {
    private final int amount;
    private final CurrencyCode currencyCode;

    public Money(int amount, CurrencyCode currencyCode) {
        Intrinsics.checkParameterIsNotNull(currencyCode, "currencyCode");
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public final int getAmount() {
        return amount;
    }

    public final CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Money) {
                Money that = (Money) other;
                // Both parts must match, so 100 in one currency is not equal to 100 in another.
                if ((amount == that.amount) && Intrinsics.areEqual(currencyCode, that.currencyCode)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // An amount of 100 gives 3100 before the currency code's hash is added. Large amounts wrap
        // around in int arithmetic, which only changes the hash value.
        int i = amount * 31;
        CurrencyCode code = this.currencyCode;
        return i + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Money(amount=" + amount + ", currencyCode=" + currencyCode + ")";
    }
}
