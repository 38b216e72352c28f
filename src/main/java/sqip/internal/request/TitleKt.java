/*
 * checkTitle returns its argument unchanged after throwing on a null title.
 */
package sqip.internal.request;

import kotlin.jvm.internal.Intrinsics;

public final class TitleKt {
    public static final CharSequence checkTitle(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        return title;
    }
}
