package sqip.internal.request;

import java.util.List;

/** The payments server's answer: a nonce and the card, or errors. */
public final class CardTokenResponse {
    public String nonce;
    public Card card;
    public List<Error> errors;

    public static final class Card {
        public String brand;
        public String last_four;
        public int exp_month;
        public int exp_year;
        public String postal_code;
    }

    public static final class Error {
        public String code;
        public String message;
    }
}
