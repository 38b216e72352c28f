package sqip.internal;

import kotlin.reflect.KProperty;

/** The store behind SquareConfig's application id: a value that must be set before it is read. */
public final class ApplicationIdStore {
    public static final ApplicationIdStore INSTANCE = new ApplicationIdStore();

    private String value;

    private ApplicationIdStore() {
    }

    public synchronized String getValue(Object thisRef, KProperty<?> property) {
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    public synchronized void setValue(Object thisRef, KProperty<?> property, String value) {
        this.value = value;
    }
}
