package sqip.internal.request;

import kotlin.jvm.functions.Function1;

/** Asks the payments server for a card's or a gift card's nonce; the result (Result of CardResult or error text) goes to the callback. */
public interface NonceRequester {
    void createCardNonce(CardDataRequest card, Function1 callback);

    void createGiftCardNonce(GiftCardDataRequest giftCard, Function1 callback);
}
