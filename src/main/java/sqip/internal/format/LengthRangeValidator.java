/*
 * Treats text as complete when its length lies between 2 and 13 characters, and never rejects
 * partial input.
 */
package sqip.internal.format;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LengthRangeValidator implements CardValidator {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public boolean isComplete(String text) {
        boolean complete;
        Intrinsics.checkParameterIsNotNull(text, "text");
        int length = text.length();
        // Both bounds are inclusive: a one-character "1" is incomplete, "12" is complete, and a
        // 14-character string is incomplete again. Content is not inspected, so letters count like
        // digits.
        if (2 <= length && 13 >= length) {
            complete = true;
        } else {
            complete = false;
        }
        return complete;
    }

    @Override
    public boolean isValidSoFar(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        return true;
    }

    /**
     * Declares only constructors; its single instance sits in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
