package app.payment;

/** A nonce and the card it was made for. */
public interface NonceData {
    String getNonce();

    Card getCard();
}
