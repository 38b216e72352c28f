/*
 * Declares an empty package-private class with no fields or methods.
 */
package card.nonce;

class CardEnumMaps {
}
