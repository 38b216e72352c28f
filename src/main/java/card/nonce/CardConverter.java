/*
 * Turns a Card into a plain map of strings and ints that the Flutter channel can send to the Dart
 * side.
 */
package card.nonce;

import app.payment.Card;
import java.util.LinkedHashMap;
import java.util.Map;

/** A card as the app's Dart side receives it. */
public class CardConverter {
    public Object convert(Card card) {
        // LinkedHashMap keeps the key order in which the fields are put.
        Map<String, Object> map = new LinkedHashMap<>();
        // The brand is sent as its enum name, for example "VISA".
        map.put("brand", card.getBrand().name());
        map.put("lastFourDigits", card.getLastFourDigits());
        map.put("expirationMonth", card.getExpirationMonth());
        map.put("expirationYear", card.getExpirationYear());
        map.put("postalCode", card.getPostalCode());
        return map;
    }
}
