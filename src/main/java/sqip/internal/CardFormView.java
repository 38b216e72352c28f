/*
 * Marks a card form view as a CardStateListener; the nested DefaultImpls statics forward brand,
 * core and completion callbacks to CardStateListener.DefaultImpls, so Java implementers get the
 * listener's default behavior.
 */
package sqip.internal;

import card.brand.CardBrand;

public interface CardFormView extends CardStateListener {

    final class DefaultImpls {
        public static void onBrandChanged(CardFormView cardFormView, CardBrand cardBrand) {
            CardStateListener.DefaultImpls.onBrandChanged(cardFormView, cardBrand);
        }

        public static void onCoreChanged(CardFormView cardFormView, CardState cardState) {
            CardStateListener.DefaultImpls.onCoreChanged(cardFormView, cardState);
        }

        public static void onCompleteChanged(CardFormView cardFormView, boolean complete) {
            CardStateListener.DefaultImpls.onCompleteChanged(cardFormView, complete);
        }
    }
}
