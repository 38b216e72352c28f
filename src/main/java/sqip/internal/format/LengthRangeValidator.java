package sqip.internal.format;

import app.collections.g_2;
import app.collections.j_2;

public final class LengthRangeValidator implements CardValidator {

    public static final Companion Companion = new Companion((g_2) null);

    @Override
    public boolean isComplete(String text) {
        boolean complete;
        j_2.b((Object) text, "text");
        int length = text.length();
        // Complete for 2 to 13 characters inclusive, counting every character. "12" passes, while
        // "1" and 14 characters fail.
        if (2 <= length && 13 >= length) {
            complete = true;
        } else {
            complete = false;
        }
        return complete;
    }

    @Override
    public boolean isValidSoFar(String text) {
        j_2.b((Object) text, "text");
        // Any partial input counts as valid.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
