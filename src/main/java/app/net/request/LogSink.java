/*
 * Provides one shared companion whose log method takes a string and, because its body is empty,
 * does nothing with it.
 */
package app.net.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogSink {
    public static final LogSink.Companion companion = new LogSink.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final void log(String value) {
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
