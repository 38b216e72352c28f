package app.payment;

/**
 * The ISO 3166-1 alpha-2 code of a ContactDetails' country: the countries of the markets the
 * payments server takes.
 */
public enum CountryCode {
    AU, CA, ES, FR, GB, IE, JP, US
}
