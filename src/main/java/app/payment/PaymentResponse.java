package app.payment;

/**
 * What the app's own handling of a nonce gives back (NonceHandler.handle); its content is the app's.
 */
public interface PaymentResponse {
}
