package sqip.internal.event;

/** An analytics event of card entry, sent to the events server by EventLogger. */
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
}
