/*
 * Shared no-op consumer that SessionStore installs by default, so events sent before a real
 * consumer is set are dropped.
 */
package app.net;

import app.model.Acceptor;

final class EmptyConsumer<T> implements Acceptor<T> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    EmptyConsumer() {
    }

    @Override
    public final void accept(T it) {
    }
}
