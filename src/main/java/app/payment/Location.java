/*
 * Models the location identifier of a payment request as a closed family of subclasses.
 * LocationToken, defined here, wraps a token id, and its equality, hashing and text form all
 * depend on that id alone.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Square identifier used in a payment request.
 */
public abstract class Location {

    /**
     * Private, so only classes nested inside Location can extend it.
     */
    private Location() {
    }

    /**
     * Identifier given by a token id.
     */
    public static final class LocationToken extends Location {
        private final String tokenId;


        public LocationToken(String tokenId) {
            super();
            Intrinsics.checkParameterIsNotNull(tokenId, "tokenId");
            this.tokenId = tokenId;
        }

        public final String getTokenId() {
            return tokenId;
        }

        /**
         * Two tokens are equal when they are the same object, or when both are LocationTokens
         * holding equal token ids.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Location.LocationToken) {
                    Location.LocationToken location = (Location.LocationToken) other;
                    if (Intrinsics.areEqual(tokenId, location.tokenId)) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            String tokenId = this.tokenId;
            return tokenId != null ? tokenId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LocationToken(tokenId=" + tokenId + ")";
        }
    }
}
