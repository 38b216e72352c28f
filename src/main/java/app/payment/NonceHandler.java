/*
 * Turns nonce data into a payment response; implementations decide how.
 */
package app.payment;

public interface NonceHandler {   
    
    public PaymentResponse handle(NonceData nonceData);
}
