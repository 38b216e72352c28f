package app.payment;

/**
 * The ISO 4217 code of a Money amount's currency: the currencies of the markets the payments
 * server takes.
 */
public enum CurrencyCode {
    AUD, CAD, EUR, GBP, JPY, USD
}
