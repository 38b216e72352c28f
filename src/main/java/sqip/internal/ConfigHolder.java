package sqip.internal;

public final class ConfigHolder {
    private static SqipComponent cachedComponent;
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }

    public final void clear() {
        cachedComponent = null;
    }

    /**
     * Builds the component lazily on first use. After clear(), the next call builds a fresh one.
     */
    public final SqipComponent getInstance() {
        if (cachedComponent == null) {
            cachedComponent = SqipComponentImpl.builder().build();
        }
        return cachedComponent;
    }
}
