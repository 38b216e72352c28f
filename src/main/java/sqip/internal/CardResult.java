/*
 * Immutable value pairing a nonce string with its Card, returned through the NonceData interface;
 * equality, hashing and toString all read the fields through the two getters.
 */
package sqip.internal;

import java.util.Objects;
import app.payment.Card;
import app.payment.NonceData;

public final class CardResult implements NonceData {
  private final String nonce;
  private final Card card;

  @Override
  public Card getCard() {
    return this.card;
  }

  @Override
  public String getNonce() {
    return this.nonce;
  }

  public CardResult(String nonce, Card card) {
    this.nonce = nonce;
    this.card = card;
  }

  @Override
  public String toString() {
    return "CardResult(nonce=" + this.getNonce() + ", card=" + this.getCard() + ")";
  }

  @Override
  public int hashCode() {
    String nonce = this.getNonce();
    // The hash is 31 times the nonce hash plus the card hash, with null counting as 0; when both
    // are null the result is 0.
    int result = (nonce != null ? nonce.hashCode() : 0) * 31;
    Card card = this.getCard();
    return result + (card != null ? card.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CardResult) {
        CardResult that = (CardResult)other;
        // Objects.equals lets two results holding null nonces or null cards still compare equal.
        if (Objects.equals(this.getNonce(), that.getNonce()) && Objects.equals(this.getCard(), that.getCard())) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
