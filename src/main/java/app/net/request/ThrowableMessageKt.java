package app.net.request;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableMessageKt {
    /**
     * Returns the localized message, or the throwable's string form when there is none.
     */
    public static final String normalizedMessage(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "$this$normalizedMessage");
        String localizedMessage = th.getLocalizedMessage();
        // This falls back to toString, which gives the class name alone because the localized
        // message is null.
        return localizedMessage != null ? localizedMessage : th.toString();
    }
}
