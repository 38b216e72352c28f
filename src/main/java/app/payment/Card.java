/*
 * An immutable card value of brand, last four digits, expiry month and year and postal code, with
 * equality and hashing over all five fields. It is Serializable so it can travel as an Intent
 * extra: PaymentsPlugin reads it back with getSerializableExtra and casts it to Card, and
 * CardConverter turns it into a map for the channel.
 */
package app.payment;

import card.brand.CardBrand;
import java.io.Serializable;
import java.util.Objects;

/** The card a nonce was made for, as far as the app may know it. */
public final class Card implements Serializable {
    private final CardBrand brand;
    private final String lastFourDigits;
    private final int expirationMonth;
    private final int expirationYear;
    private final String postalCode;

    public Card(CardBrand brand, String lastFourDigits, int expirationMonth, int expirationYear, String postalCode) {
        this.brand = brand;
        this.lastFourDigits = lastFourDigits;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.postalCode = postalCode;
    }

    public CardBrand getBrand() {
        return brand;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; Card is final, so no
        // subclass can make equality one-sided.
        if (!(o instanceof Card)) {
            return false;
        }
        Card card = (Card) o;
        // The brand is an enum constant and is compared by identity; the strings go through
        // Objects.equals, so two null postal codes count as equal.
        return brand == card.brand && Objects.equals(lastFourDigits, card.lastFourDigits)
                && expirationMonth == card.expirationMonth && expirationYear == card.expirationYear
                && Objects.equals(postalCode, card.postalCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal cards get equal hashes; a
        // null field hashes as 0.
        return Objects.hash(brand, lastFourDigits, expirationMonth, expirationYear, postalCode);
    }

    @Override
    public String toString() {
        return "Card(brand=" + brand + ", lastFourDigits=" + lastFourDigits + ", expirationMonth=" + expirationMonth
                + ", expirationYear=" + expirationYear + ", postalCode=" + postalCode + ")";
    }
}
