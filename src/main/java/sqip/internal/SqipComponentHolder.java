/*
 * Lazily builds one SqipComponent on the first getInstance() and returns that cached component
 * afterward; clear() drops it, so the next call builds a new one.
 */
package sqip.internal;

public final class SqipComponentHolder {
    private static SqipComponent cachedComponent;
    public static final SqipComponentHolder INSTANCE = new SqipComponentHolder();

    private SqipComponentHolder() {
    }

    public final void clear() {
        cachedComponent = null;
    }

    public final SqipComponent getInstance() {
        if (cachedComponent == null) {
            cachedComponent = SqipComponentImpl.builder().build();
        }
        return cachedComponent;
    }
}
