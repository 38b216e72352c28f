package sqip.internal;

import card.brand.CardBrand;

public interface CardFormView extends CardStateListener {

    /**
     * Static bridges that forward each default method to CardStateListener, so implementers
     * inherit the listener's behaviour.
     */
    final class DefaultImpls {
        public static void setBrand(CardFormView cardFormView, CardBrand cardBrand) {
            CardStateListener.DefaultImpls.setBrand(cardFormView, cardBrand);
        }

        public static void setCompletionState(CardFormView cardFormView, CardState cardState) {
            CardStateListener.DefaultImpls.setCompletionState(cardFormView, cardState);
        }

        public static void setEnabled(CardFormView cardFormView, boolean z) {
            CardStateListener.DefaultImpls.setEnabled(cardFormView, z);
        }
    }
}
