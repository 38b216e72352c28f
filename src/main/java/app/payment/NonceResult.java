/*
 * Represents the outcome of a nonce request as one of two nested cases: a Success holding the
 * nonce string and its Card, or the Canceled singleton. Callers test isSuccess or isCanceled, then
 * call getSuccessValue to reach the data. Because Success also implements NonceData, that value
 * can be passed straight to a NonceHandler.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of requesting a nonce: either {@link Success}, carrying the nonce and the card
 * it was created for, or {@link Canceled}.
 */
public abstract class NonceResult {

    /**
     * Private, so only the nested Success and Canceled can extend this class.
     */
    private NonceResult() {
    }

    /**
     * An identity check is enough here because Canceled's constructor is private and INSTANCE is
     * its single instance.
     */
    public final boolean isCanceled() {
        return this == Canceled.INSTANCE;
    }

    public final boolean isSuccess() {
        return (this instanceof Success);
    }

    /**
     * A successfully created nonce together with its card.
     */
    public static final class Success extends NonceResult implements NonceData {
        private final String nonce;
        private final Card card;

        public Success(String nonce, Card card) {
            super();
            Intrinsics.checkParameterIsNotNull(nonce, "nonce");
            Intrinsics.checkParameterIsNotNull(card, "card");
            this.nonce = nonce;
            this.card = card;
        }

        @Override
        public Card getCard() {
            return card;
        }

        @Override
        public String getNonce() {
            return nonce;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NonceResult.Success) {
                    NonceResult.Success success = (NonceResult.Success) other;
                    // Two results are equal only when both the nonce strings and the cards are
                    // equal.
                    if (Intrinsics.areEqual((Object) this.getNonce(), (Object) success.getNonce()) && Intrinsics.areEqual(this.getCard(), success.getCard())) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            String nonceValue = this.getNonce();
            // The hash is nonceHash * 31 + cardHash, which covers the same two fields that equals
            // compares.
            int i = (nonceValue != null ? nonceValue.hashCode() : 0) * 31;
            Card cardValue = this.getCard();
            return i + (cardValue != null ? cardValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Success(nonce=" + this.getNonce() + ", card=" + this.getCard() + ")";
        }
    }

    /**
     * The nonce request was canceled.
     */
    public static final class Canceled extends NonceResult {
        public static final NonceResult.Canceled INSTANCE = new NonceResult.Canceled();

        private Canceled() {
            super();
        }
    }

    /**
     * Precondition: isSuccess() must be true. On Canceled this throws IllegalStateException rather
     * than returning null.
     */
    public final Success getSuccessValue() {
        Success success = (this instanceof Success) ? (Success)this : null;
        if (success != null) {
            return success;
        } else {
            throw new IllegalStateException("Cannot call getSuccessValue() when isSuccess() returns false");
        }
    }
}
