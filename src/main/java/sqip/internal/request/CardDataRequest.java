package sqip.internal.request;

/** The card as typed: number (digits), expiry month and year, CVV and postal code. */
public final class CardDataRequest {
    final String number;
    final int exp_month;
    final int exp_year;
    final String cvv;
    final String postal_code;

    public CardDataRequest(String number, int exp_month, int exp_year, String cvv, String postal_code) {
        this.number = number;
        this.exp_month = exp_month;
        this.exp_year = exp_year;
        this.cvv = cvv;
        this.postal_code = postal_code;
    }
}
