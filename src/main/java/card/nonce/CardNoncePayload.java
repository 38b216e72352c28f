/*
 * Builds a two-entry map from a NonceData: its nonce under "nonce" and the CardConverter result
 * for its card under "card".
 */
package card.nonce;

import java.util.LinkedHashMap;
import java.util.Map;

import app.payment.NonceData;

public final class CardNoncePayload {

    private final CardConverter cardConverter;

    public CardNoncePayload(CardConverter cardConverter) {
        this.cardConverter = cardConverter;
    }

    public Map<String, Object> buildPayload(NonceData nonceData) {
        // LinkedHashMap keeps insertion order, so iteration yields "nonce" before "card".
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("nonce", nonceData.getNonce());
        map.put("card", this.cardConverter.convert(nonceData.getCard()));
        return map;
    }
}
