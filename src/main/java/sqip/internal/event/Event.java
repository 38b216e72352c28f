package sqip.internal.event;

/** An analytics event of card entry or buyer verification, sent to the events server by EventLogger. */
public abstract class Event {
    private final String name;

    Event(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class CardEntry {
        private CardEntry() {
        }

        /** A card was entered and its nonce came back. */
        public static final class Success extends Event {
            public static final Success INSTANCE = new Success();

            private Success() {
                super("card_entry_success");
            }
        }

        /** A field newly shows an error. */
        public static final class ValidationError extends Event {
            private final String field;

            public ValidationError(String field) {
                super("card_entry_validation_error");
                this.field = field;
            }

            public String getField() {
                return field;
            }
        }
    }

    /** Buyer verification: the authentication response asked for a challenge, or passed without one. */
    public static final class BuyerVerification extends Event {
        public static final BuyerVerification CHALLENGE = new BuyerVerification("buyer_verification_challenge");
        public static final BuyerVerification FRICTIONLESS = new BuyerVerification("buyer_verification_frictionless");

        private BuyerVerification(String name) {
            super(name);
        }
    }
}
