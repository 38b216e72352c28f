package sqip.internal.request;

import app.collections.j_2;

public final class TitleKt {
    /**
     * Returns the same instance it was given, unchanged.
     */
    public static final CharSequence checkTitle(CharSequence title) {
        j_2.b((Object) title, "title");
        return title;
    }
}
