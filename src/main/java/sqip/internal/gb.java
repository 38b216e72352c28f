package sqip.internal;

import kotlin.reflect.KProperty;

/** The store behind SquareConfig's application id: a value that must be set before it is read. */
public final class gb {
    public static final gb b = new gb();

    private String value;

    private gb() {
    }

    public synchronized String a(Object thisRef, KProperty<?> property) {
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    public synchronized void a(Object thisRef, KProperty<?> property, String value) {
        this.value = value;
    }
}
