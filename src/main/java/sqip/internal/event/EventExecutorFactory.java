/*
 * Hands the dependency graph a new single-thread ExecutorService on each get; components wrap it
 * in DoubleCheck so each graph keeps one.
 */
package sqip.internal.event;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Dagger factory for the single thread that sends the events. */
public final class EventExecutorFactory implements Factory<ExecutorService> {
    private static final EventExecutorFactory INSTANCE = new EventExecutorFactory();

    public static EventExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public ExecutorService get() {
        // Tasks on the returned executor run one at a time, in submission order.
        return Executors.newSingleThreadExecutor();
    }
}
