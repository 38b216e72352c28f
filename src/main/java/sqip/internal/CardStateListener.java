package sqip.internal;

import card.brand.CardBrand;

/** Told by CardStateHolder of each change of the card-entry state; every method may be left out. */
public interface CardStateListener {
    default void onBrandChanged(CardBrand brand) {
        DefaultImpls.onBrandChanged(this, brand);
    }

    default void onFocusChanged(CardState state) {
    }

    default void onCoreChanged(CardState state) {
        DefaultImpls.onCoreChanged(this, state);
    }

    default void onCompleteChanged(boolean complete) {
        DefaultImpls.onCompleteChanged(this, complete);
    }

    default void onStateChanged(CardState state) {
    }

    /** The default bodies: they do nothing. */
    final class DefaultImpls {
        public static void onBrandChanged(CardStateListener listener, CardBrand brand) {
        }

        public static void onCoreChanged(CardStateListener listener, CardState state) {
        }

        public static void onCompleteChanged(CardStateListener listener, boolean complete) {
        }
    }
}
